/*
 * Drives the user screens through UserView: profile load and edit, password change, record list,
 * house search, marking messages read, and logout. Each method makes a single apiService request
 * via subscribe and, on success, hands the view either the BaseData wrapper or its data payload;
 * no failure handler calls the view. updateUserInfo and logout read stored values from SPUtils
 * under the keys name and author at call time. If no value is stored, the empty default is sent
 * instead.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.UserView;
import com.fy.fyzf.base.BaseApp;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.CommonSearchBean;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.RecordBean;
import com.fy.fyzf.bean.UserInfoBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.SPUtils;

import java.util.List;

public class UserPresenter extends BasePresenter<UserView> {
    public UserPresenter(UserView view) {
        super(view);
    }

    /**
     * 获取当前个人信息
     */
    public void loadUserInfo() {
        // Background loads here (this one, requestSilently and loadRecords) pass false as the
        // subscriber's second argument, while the user-triggered calls pass true.
        subscribe(apiService.getUserInfo(0),  new BaseDataSubscriber<BaseData<UserInfoBean>>(view, false) {

            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData<UserInfoBean> data) {
                view.showUserInfo(data.data);
            }
        });
    }
    /**
     * 更新用户信息
     */
    public void updateUserInfo(String userPortrait, int sex, String phone, String joinTime, String userCard, String userAddress, String userHousehold) {
        // The stored name is looked up on every call rather than cached, and is sent as the last
        // argument to saveUserInfo.
        String name = SPUtils.getInstance(BaseApp.getContext()).
                getString("name","");
        subscribe(apiService.saveUserInfo(userPortrait, sex, phone, joinTime, userCard, userAddress, userHousehold,name), new BaseDataSubscriber<BaseData>(view,true) {

            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData data) {
                view.showUpdateResult(data);
            }
        });
    }

    /**
     * 静默请求
     */
    public void requestSilently() {
        subscribe(apiService.readAllMsg(0), new BaseDataSubscriber<BaseData>(view,false) {

            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData data) {

            }

            // Overriding onNext with an empty body replaces the base subscriber's handling of each
            // emitted value, so the reply is dropped here.
            @Override
            public void onNext(BaseData value) {
            }
        });
    }
    /**
     *修改密码
     */
    public void changePassword(String oldPassword, String newPassword) {
        subscribe(apiService.editPassword(newPassword, oldPassword), new BaseDataSubscriber<BaseData>(view,true) {

            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData data) {
                view.showPasswordResult(data);
            }
        });
    }
    /**
     * 获取记录列表
     */
    public void loadRecords() {
        subscribe(apiService.getRecordList(),  new BaseDataSubscriber<BaseData<List<RecordBean>>>(view, false) {

            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData<List<RecordBean>> data) {
                view.showRecords(data.data);
            }
        });
    }
    /**
     * 查询
     */
    public void searchHouses(CommonSearchBean commonSearchBean) {
        subscribe(apiService.getMyHousesList(commonSearchBean),  new BaseDataSubscriber<BaseData<HousesListBean>>(view, true) {

            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData<HousesListBean> data) {
                view.showSearchResult(data.data);
            }
        });
    }


    /**
     * 退出登录: the token ends on the server, then it is forgotten here and the login screen opens.
     */
    public void logout() {
        // The token is read before the request because it goes to loginOut as an argument.
        // Navigation to login happens only in onSuccess, so a failed request leaves the user on
        // the current screen.
        String token = SPUtils.getInstance(BaseApp.getContext()).getString("author", "");
        subscribe(apiService.loginOut(token), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData data) {
                AppUtils.toLogin(BaseApp.getContext());
            }
        });
    }
}
