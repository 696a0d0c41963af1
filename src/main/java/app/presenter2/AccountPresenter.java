/*
 * Sends account requests for a RegisterView. Each public method subscribes to one apiService call
 * and, on success, forwards the whole BaseData response to a view callback. sendMessage reports
 * through showRegisterAction and register through showRegisterResult, so the view can tell the two
 * replies apart. Neither failure handler calls the view.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.RegisterView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.MessageSendBean;
import com.fy.fyzf.bean.RegisterBean;

public class AccountPresenter extends BasePresenter<RegisterView> {
    public AccountPresenter(RegisterView view) {
        super(view);
    }

    /**
     * 发送消息
     */
    public void sendMessage(MessageSendBean messageSendBean) {
        subscribe(apiService.messageSend(messageSendBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData data) {
                // The whole wrapper is forwarded, not a payload field, because BaseData is used
                // here without a type argument.
                view.showRegisterAction(data);
            }
        });
    }

    /**
     * 注册
     */
    public void register(RegisterBean registerBean) {
        subscribe(apiService.register(registerBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData data) {
                view.showRegisterResult(data);
            }
        });
    }

}
