/*
 * Binds message rows into item_message and shows a draggable unread bubble for messages whose
 * msgStart is 0. Dismissing the bubble calls the hosting MessageActivity to mark that message
 * read. removeItem drops a row from the data and plays a removal animation.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.MessageListBean;
import com.fy.fyzf.weight.DragBubbleView;

import ui.activity.MessageActivity;

public class MessageAdapter extends BaseQuickAdapter<MessageListBean.ListBean, BaseViewHolder> {
    private Context context;

    public MessageAdapter(Context context) {
        super(R.layout.item_message);
        this.context = context;
    }
    /**
     * Removes the item from the backing list before notifying, so the RecyclerView sees the
     * shortened data; a position outside the list throws IndexOutOfBoundsException.
     */
    public void removeItem(int position){
        getData().remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void convert(BaseViewHolder helper, final MessageListBean.ListBean item)  {
        helper.setText(R.id.tv_title,item.getMsgTitle());
        helper.setText(R.id.tv_content,item.getMsgContent());
        helper.setText(R.id.tv_time,item.getCreateTime());
        helper.addOnClickListener(R.id.tv_delete);

        final DragBubbleView dragBubbleView = helper.getView(R.id.tv_read);
        dragBubbleView.setText("1");
        // Only msgStart 0 shows the bubble, and its text is always 1.
        if (item.getMsgStart() == 0 ){
            dragBubbleView.setVisibility(View.VISIBLE);
        }else{
            dragBubbleView.setVisibility(View.GONE);

        }
        dragBubbleView.setOnBubbleStateListener(new DragBubbleView.BubbleStateListener() {
            @Override
            public void onDragging() {

            }

            @Override
            public void onDragOutOfRange() {

            }

            @Override
            public void onRestored() {

            }

            @Override
            public void onDismiss() {
                // The context passed to the constructor must be a MessageActivity; any other
                // context makes this cast throw ClassCastException.
                MessageActivity messageActivity = (MessageActivity) context;
                messageActivity.markMessageRead(item.getMsgId());
            }
        });



    }
}
