/*
 * One callback that delivers the login reply as a LoginBean.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.LoginBean;

public interface LoginView extends BaseView {
    /**
     * 登录结果
     */
    public void showLogin(LoginBean data);
}
