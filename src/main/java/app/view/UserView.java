/*
 * Receives UserPresenter's results: unwrapped user info, records and house search results, plus
 * raw BaseData for password and profile updates.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.RecordBean;
import com.fy.fyzf.bean.UserInfoBean;

import java.util.List;

public interface UserView extends BaseView {
    /**
     * 获取用户信息
     */
    void showUserInfo(UserInfoBean data);

    /**
     * 密码修改
     */
    void showPasswordResult(BaseData data);

    /**
     * 用户信息修改
     */
    void showUpdateResult(BaseData data);


    /**
     * 查询结果
     */
    void showSearchResult(HousesListBean data);

    /**
     * Gets the record list that loadRecords unwraps from BaseData.
     */
    void showRecords(List<RecordBean> data);
}
