/*
 * One callback that delivers messages as a single MessageListBean.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.MessageListBean;

public interface MessageView extends BaseView {
    void showMessages(MessageListBean data);
}
