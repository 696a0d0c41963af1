/*
 * Receives AccountPresenter's raw BaseData replies: register results, and message-send results
 * through showRegisterAction.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.BaseData;

public interface RegisterView extends BaseView {
    /**
     * 注册结果确认
     */
    public void showRegisterResult(BaseData data);

    public void showRegisterAction(BaseData data);

}
