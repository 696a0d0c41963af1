/*
 * Shows the user's points records page by page in a pull-to-refresh list. The refresh and
 * load-more gestures each set refreshMode and pageNum, then call initData. initData copies the
 * page into the shared searchBean and asks the presenter for records. showIntegralRecord stops
 * both spinners and either replaces the rows or appends the page, depending on refreshMode. The
 * other ExchangeView callbacks do nothing.
 */
package ui.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

import ui.adapter.IntegralRecordAdapter;

public class IntegralDetailActivity extends BaseActivity<IntegralPresenter>implements ExchangeView {


    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * One request object reused for every load; only its page number and size are rewritten each
     * time.
     */
    public CommonSearchBean searchBean = new CommonSearchBean();
    public IntegralRecordAdapter adapter;
    // 1: replace the list, 2: append the loaded page
    public int refreshMode = 1;
    /**
     * Page to request next. It starts at 1, is reset to 1 by refresh and goes up by one on each
     * load-more.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_detail;
    }

    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("积分详情");
        // Example: after the first page (pageNum 1, 10 rows), pulling up sets refreshMode to 2 and
        // pageNum to 2. The next response is then appended after the first ten rows.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshMode = 2;
                pageNum += 1;
                initData();
            }
        });
        // Goes back to page 1 and mode 1, so the result replaces every page loaded so far.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshMode = 1;
                pageNum = 1;
                initData();
            }
        });
        adapter = new IntegralRecordAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        searchBean.setPageSize(pageSize);
        searchBean.setPageNum(pageNum);
        presenter.loadIntegralRecords(searchBean);
    }

    @Override
    public void showIntegralStore(IntegralStoreBean integralStoreBean) {

    }

    @Override
    public void showExchange(ExchangeBean exChangeBeanResponse) {

    }

    @Override
    public void showExchangeDetail(ExchangeDetailBean exChangeDetailBeanResponse) {

    }

    @Override
    public void showExchangeRecord(ExChangeRecordBean exChangeRecordBean) {

    }

    @Override
    public void showIntegralRecord(IntegralRecordBean integralRecordBeanResponse) {
        // Both spinners are stopped because this callback does not know which gesture started the
        // load.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();

        // An empty page shows the empty-state layout. Its list is still set or appended below; a
        // null response has no list and leaves the rows as they are.
        if (integralRecordBeanResponse == null || integralRecordBeanResponse.getList().size() == 0) {
            adapter.setEmptyView(R.layout.layout_nodata_common);
        }
        if (integralRecordBeanResponse == null) {
            return;
        }
        // refreshMode starts at 1, so the very first load also replaces the rows.
        if (refreshMode == 1) {
            adapter.setNewData(integralRecordBeanResponse.getList());
        } else {
            adapter.addData(integralRecordBeanResponse.getList());
        }
    }


}
