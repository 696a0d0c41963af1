/*
 * Receives a list of DaiKanListBean items plus two raw BaseData replies, one for a result and one
 * for an action.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.DaiKanListBean;

import java.util.List;

public interface DaiKanView extends BaseView {
    void showDaiKanResult(BaseData data);

    void showDaiKanAction(BaseData data);



    /**
     * 待堪列表
     */
    void showDaiKanList(List<DaiKanListBean> data);

}
