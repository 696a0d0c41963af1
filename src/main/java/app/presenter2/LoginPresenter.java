/*
 * Sends the login request and passes the returned LoginBean to the view, writing a fixed log line
 * on success and another on failure.
 */
package app.presenter2;

import app.log.Logger;
import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.LoginView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.LoginBean;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView view) {
        super(view);
    }

    /**
     * appIpAddress, name and pwd go to apiService.login in that order, and none of them is written
     * to the log.
     */
    public void login(String appIpAddress, String name, String pwd) {
        subscribe(apiService.login(appIpAddress, name, pwd), new BaseDataSubscriber<BaseData<LoginBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<LoginBean> loginBeanBaseData) {
                // The login response is not logged, as it carries the user's session data
                Logger.log("登录");
                view.showLogin(loginBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {
                // Only a fixed message is logged here, and showLogin is not called.
                Logger.log("登录onError");
            }
        });
    }
}
