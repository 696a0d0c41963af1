/*
 * Lists contracts page by page and opens either a contract's detail screen or the step-by-step
 * signing flow, depending on the step the server reports. Refresh, load-more and a "saveSuccess"
 * event all set pageNum and loadMode, then call loadData, which asks the presenter for that page.
 * showContracts uses loadMode to replace or append the rows. Clicking a row first requests its
 * detail, and showContractDetail then picks the next screen, using the performanceId that the
 * click stored.
 */
package ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.SignContractListBean;
import com.fy.fyzf.bean.SignContractSearchBean;
import com.fy.fyzf.bean.SignDetailBean;
import com.fy.fyzf.view.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.presenter2.SignContractPresenter2;
import app.view.SignContractView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.adapter.SignContractAdapter;

public class MySignContractActivity extends BaseActivity<SignContractPresenter2> implements SignContractView {

    @BindView(R.id.rightImage)
    public ImageView rightImage;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    // 1 replaces the list, 2 appends to it
    public int loadMode = 1;
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Taken from the "customersId" extra (0 if absent) and forwarded to the signing flow. The
     * contract list request does not use it.
     */
    public int customersId;
    public SignContractAdapter adapter;
    /**
     * Set by the row click and read when the detail response arrives, so it links each detail
     * response back to the row that asked for it.
     */
    public Integer performanceId;
    public Integer selectedType;

    public MySignContractActivity() {
        // The search bean is created but not kept.
        new SignContractSearchBean();
    }

    @Override
    public SignContractPresenter2 createPresenter() {
        return new SignContractPresenter2(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_contract;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("我的签约");
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMode = 1;
                pageNum = 1;
                loadData();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after one load-more pageNum is 2, and page 2 of size 10 is appended
                // to the list.
                loadMode = 2;
                pageNum++;
                loadData();
            }
        });

        adapter = new SignContractAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new SpacesItemDecoration(20));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<SignContractListBean.ListBean> data = adapter.getData();
                selectedType = 2;
                // The row's id arrives as a string. Integer.parseInt throws NumberFormatException
                // if it is not a whole number.
                performanceId = Integer.parseInt(data.get(position).getPerformanceId());
                presenter.loadContractDetail(performanceId);

            }
        });


    }

    @Override
    public void loadData() {
        super.loadData();
        registerEventBus(this);
        // Read again on every load, so it always matches the intent that started this screen.
        customersId = getIntent().getIntExtra("customersId", 0);
        // Only the page number and page size are sent, and the result arrives in showContracts.
        presenter.loadContracts(pageNum, pageSize);
    }

    /**
     * A "saveSuccess" tag reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveSuccess(String key) {
        // Any other string posted on the bus is ignored.
        if (key.equals("saveSuccess")) {
            loadMode = 1;
            pageNum = 1;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @OnClick(R.id.rightImage)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightImage:
                // Starts a new signing flow in type 1, without a performanceId.
                Intent intent = new Intent(this, SignStepActivity.class);
                intent.putExtra("customersId", customersId);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showContracts(SignContractListBean signContractListBean) {
        // Stops both indicators on every response, whether the request came from refresh or
        // load-more.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // A null result or an empty list installs the common no-data layout as the empty view. A
        // null result then returns without changing the rows.
        if (signContractListBean == null || signContractListBean.getList().size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_nodata_common, null);
            adapter.setEmptyView(view);
        }
        if (signContractListBean == null) {
            return;
        }

        // Mode 1 replaces the rows, and mode 2 appends the new page.
        if (loadMode == 1) {
            adapter.setNewData(signContractListBean.getList());
        } else {
            adapter.addData(signContractListBean.getList());
        }

    }

    @Override
    public void showContractDetail(SignDetailBean signContractDetailBean) {
        // Step 4 opens the contract detail screen with the customer id from the response. Any
        // other step resumes SignStepActivity in type 2 at that step, using the customer id from
        // the intent instead.
        if (signContractDetailBean.getStep() == 4) {
            Intent intent = new Intent(this, SignContractDetailActivity.class);
            intent.putExtra("performanceId", performanceId);
            intent.putExtra("customersId", signContractDetailBean.getCustomerId());
            intent.putExtra("step", signContractDetailBean.getStep());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, SignStepActivity.class);
            intent.putExtra("performanceId", performanceId);
            intent.putExtra("customersId", customersId);
            intent.putExtra("step", signContractDetailBean.getStep());
            intent.putExtra("type", 2);
            startActivity(intent);
        }
    }
}
