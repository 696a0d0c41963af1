/*
 * Shows the user's messages in pages of 10 loaded through MessagePresenter. Pull-to-refresh
 * reloads page 1 and load-more requests the next page, and showMessages replaces or appends rows
 * depending on refreshType. Tapping a child view of a row asks the presenter to delete that
 * message and removes the row at once. Tapping the row itself opens MessageDetailActivity with the
 * row's bean as the "data" extra. The public markMessageRead passes a message id to the presenter
 * for callers outside this class.
 */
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import ui.adapter.MessageAdapter;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageView {

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycleView)
    SlideRecyclerView recycleView;

    private MessageAdapter adapter;
    /**
     * Page numbers start at 1; refresh resets to 1 and load-more increments before requesting.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 0, so the first load takes the append branch in showMessages. Refresh sets 1 and
     * load-more sets 2.
     */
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
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshType = 1;
                pageNum = 1;
                initData();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshType = 2;
                pageNum++;
                initData();
            }
        });

        adapter = new MessageAdapter(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MessageListBean.ListBean> data = adapter.getData();
                // The row is removed right away without waiting for the presenter, so the
                // positions of later rows shift immediately.
                presenter.deleteMessage(data.get(position).getMsgId());
                MessageActivity.this.adapter.removeItem(position);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MessageListBean.ListBean> data = adapter.getData();
                Intent intent = new Intent(MessageActivity.this, MessageDetailActivity.class);
                // Passing the bean as an extra requires it to be Serializable or Parcelable.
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
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // An empty page installs layout_nodata_msg as the empty view; the replace or append below
        // still runs.
        if (data.getList().size() == 0 || data == null) {
            adapter.setEmptyView(R.layout.layout_nodata_msg);
        }
        // On the first load refreshType is 0, so page 1 is appended to the empty adapter, which
        // gives the same rows as replacing would.
        if (refreshType == 1) {
            adapter.setNewData(data.getList());
        } else {
            adapter.addData(data.getList());
        }
    }
}
