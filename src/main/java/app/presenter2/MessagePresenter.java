/*
 * Lists messages page by page, marks one as read and deletes one, each through a single ApiService
 * call wrapped by subscribe. Only loadMessages reports to the view; the other two methods have
 * empty callbacks.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.MessageView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.MessageListBean;

public class MessagePresenter extends BasePresenter<MessageView> {

    public MessagePresenter(MessageView view) {
        super(view);
    }

    /**
     * pageNum and pageSize go to getMessageList unchanged, and that page's data goes to
     * showMessages.
     */
    public void loadMessages(int pageNum, int pageSize) {
        subscribe(apiService.getMessageList(pageNum, pageSize), new BaseDataSubscriber<BaseData<MessageListBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<MessageListBean> messageListBeanBaseData) {
                view.showMessages(messageListBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    public void markMessageRead(int id) {
        // No view method is called on either outcome, so any change to what the screen shows is
        // left to the caller.
        subscribe(apiService.updateMessageViewStatus(id), new BaseDataSubscriber<BaseData>(view, false) {
            @Override
            public void onSuccess(BaseData baseData) {

            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    public void deleteMessage(int id) {
        // As with markMessageRead, the view is not told whether the deletion succeeded.
        subscribe(apiService.deleteMessage(id), new BaseDataSubscriber<BaseData>(view, false) {
            @Override
            public void onSuccess(BaseData baseData) {

            }

            @Override
            public void onRequestFailed() {

            }
        });
    }
}
