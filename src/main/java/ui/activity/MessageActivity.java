package ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.MessageListBean;
import com.fy.fyzf.weight.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter2.MessagePresenter;
import app.view.MessageView;
import i.q.a.b.d.a.f_2;
import i.q.a.b.d.d.e_2;
import i.q.a.b.d.d.g_2;

import java.util.List;

import ui.adapter.MessageAdapter;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageView {

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycleView)
    SlideRecyclerView recycleView;

    private MessageAdapter adapter;
    private int pageNum = 1;
    private int pageSize = 10;
    private int refreshType;

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("消息中心");
        smartRefresh.C(new g_2() {
            @Override
            public void e(@NonNull f_2 refreshLayout) {
                refreshType = 1;
                pageNum = 1;
                initData();
            }
        });

        smartRefresh.B(new e_2() {
            @Override
            public void a(@NonNull f_2 refreshLayout) {
                refreshType = 2;
                pageNum++;
                initData();
            }
        });

        adapter = new MessageAdapter(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);

        adapter.a0(new BaseQuickAdapter.f_2() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                List<MessageListBean.ListBean> data = (List<MessageListBean.ListBean>) adapter.u();
                presenter.deleteMessage(data.get(position).getMsgId());
                MessageActivity.this.adapter.f0(position);
            }
        });

        adapter.b0(new BaseQuickAdapter.g_2() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                List<MessageListBean.ListBean> data = (List<MessageListBean.ListBean>) adapter.u();
                Intent intent = new Intent(MessageActivity.this, MessageDetailActivity.class);
                intent.putExtra("data", data.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        presenter.loadMessages(pageNum, pageSize);
    }

    public void markMessageRead(int msgId) {
        presenter.markMessageRead(msgId);
    }

    @Override
    public void showMessages(MessageListBean data) {
        smartRefresh.p();
        smartRefresh.k();
        if (data.getList().size() == 0 || data == null) {
            adapter.V(R.layout.layout_nodata_msg);
        }
        if (refreshType == 1) {
            adapter.Z(data.getList());
        } else {
            adapter.f(data.getList());
        }
    }
}
