/*
 * Shows exchange records as a paged list with pull-to-refresh and load-more. Both gestures set
 * pageNum and refreshMode and then call initData, which copies the page fields into searchBean and
 * asks IntegralPresenter for records. The presenter answers through showExchangeRecord, which
 * stops the spinners and either replaces or extends the adapter's data, depending on refreshMode.
 * Tapping a row opens ExChangeDetailActivity with that row's exchange id.
 */
package ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.CommonSearchBean;
import com.fy.fyzf.bean.ExChangeRecordBean;
import com.fy.fyzf.bean.ExchangeBean;
import com.fy.fyzf.bean.ExchangeDetailBean;
import com.fy.fyzf.bean.IntegralRecordBean;
import com.fy.fyzf.bean.IntegralStoreBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter2.IntegralPresenter;
import app.view.ExchangeView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import ui.adapter.ExchangeRecordAdapter;

public class ExChangeRecordActivity extends BaseActivity<IntegralPresenter> implements ExchangeView {
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * Created in initView, so initView must run before any showExchangeRecord callback touches it.
     */
    public ExchangeRecordAdapter adapter;
    // 1 replaces the list, 2 appends the loaded page
    public int refreshMode = 1;
    /**
     * Starts at 1 and is reset to 1 by refresh; load-more increments it. For example, two
     * load-mores after the first page request pages 2 and 3.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * One bean is reused for every request; only its page number and size are rewritten in
     * initData.
     */
    public CommonSearchBean searchBean = new CommonSearchBean();

    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ex_change_record;
    }

    @Override
    public void showIntegralStore(IntegralStoreBean integralStoreBean) {

    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("兑换记录");
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and sets mode 1, so the result replaces the whole
                // list.
                pageNum = 1;
                refreshMode = 1;
                initData();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and mode 2 makes showExchangeRecord
                // append the result after the rows already shown.
                pageNum++;
                refreshMode = 2;
                initData();
            }
        });
        adapter = new ExchangeRecordAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getData returns the adapter's current list, so position indexes the same rows
                // the user sees, including rows appended by load-more.
                List<ExChangeRecordBean.ListBean> lists = adapter.getData();
                Intent intent = new Intent(ExChangeRecordActivity.this, ExChangeDetailActivity.class);
                intent.putExtra("id", lists.get(position).getExchangeId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // initData runs on first load and again on every refresh and load-more, so super.initData
        // is called each time as well.
        super.initData();
        searchBean.setPageNum(pageNum);
        searchBean.setPageSize(pageSize);
        presenter.loadExchangeRecords(searchBean);
    }

    @Override
    public void showExchange(ExchangeBean exchangeBean) {

    }

    @Override
    public void showExchangeDetail(ExchangeDetailBean exchangeDetailBean) {

    }

    @Override
    public void showExchangeRecord(ExChangeRecordBean exChangeRecordBean) {
        // Both finish calls run whichever gesture started the request, so the active spinner stops
        // even on a null result.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // A null result shows the no-data layout and returns without touching the adapter's
        // current data.
        if (exChangeRecordBean == null) {
            adapter.setEmptyView(R.layout.layout_nodata_common);
            return;
        } else if (exChangeRecordBean.getList().size() == 0) {
            adapter.setEmptyView(R.layout.layout_nodata_common);
        }
        if (refreshMode == 1) {
            adapter.setNewData(exChangeRecordBean.getList());
        } else {
            adapter.addData(exChangeRecordBean.getList());
        }
    }

    @Override
    public void showIntegralRecord(IntegralRecordBean integralRecordBean) {

    }
}
