/*
 * Shows one message passed in by the caller, then asks MessagePresenter to mark it read. The title
 * is set in initView and the texts in initData; the list callback from MessageView is left empty.
 */
package ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.MessageListBean;
import com.fy.fyzf.bean.MessageListBean.ListBean;

import app.presenter2.MessagePresenter;
import app.view.MessageView;

public class MessageDetailActivity extends BaseActivity<MessagePresenter> implements MessageView {

    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;



    @Override
    public MessagePresenter createPresenter() {
        // The presenter gets this activity as its view, so its callbacks arrive in the MessageView
        // methods below.
        return new MessagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("详情");
    }

    @Override
    public void initData() {
        super.initData();

        // The "data" extra must hold a serialized MessageListBean.ListBean, because the cast and
        // the three setText calls below depend on it.
        ListBean data =(ListBean) getIntent().getSerializableExtra("data");
        tvTime.setText(data.getCreateTime());
        tvTitle.setText(data.getMsgTitle());
        tvDetail.setText(data.getMsgContent());

        // Sends the message id to markMessageRead only after the three fields have been filled
        // from the extra.
        presenter.markMessageRead(data.getMsgId());

    }

    //获取列表数据
    @Override
    public void showMessages(MessageListBean data) {

    }
}
