/*
 * Shows a customer's signed contracts in a paged pull-to-refresh list and sends each tapped row to
 * either a contract detail screen or a signing-step screen. The refresh and load-more listeners
 * set pageNum and loadMode, then requestData fills the shared searchBean and calls the presenter's
 * search. Results arrive in showContracts, which uses loadMode to decide whether to replace or
 * append rows. A row tap stores its performanceId and requests that contract's detail, and
 * showContractDetail picks the next screen from the returned step. A "saveSuccess" event-bus
 * string reloads from page 1.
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

public class SignContractActivity extends BaseActivity<SignContractPresenter2> implements SignContractView {


    @BindView(R.id.rightImage)
    public ImageView rightImage;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    private SignContractAdapter adapter;
    //当前页
    private int pageNum =1;
    //1 刷新 2 加载更多
    private int loadMode =1;
    //每页条数
    private int pageSize= 10;

    /**
     * Reused across requests: each requestData overwrites customer id, page number and page size
     * before searching, so the search always carries the latest paging state.
     */
    private SignContractSearchBean searchBean = new SignContractSearchBean();

    private Integer selectedType;
    /**
     * Set from the tapped row and read later in showContractDetail, so the next screen gets the id
     * of the row last tapped.
     */
    private Integer performanceId;
    /**
     * Read from the launching intent in requestData, and 0 when the extra is absent; the add
     * button and the unfinished-step path pass it on.
     */
    private int customerId;

    @Override
    public SignContractPresenter2 createPresenter() {
        return new SignContractPresenter2(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_contract;
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("签约");
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setBackgroundResource(R.mipmap.add_sign);

        // Pull-to-refresh restarts at page 1 in replace mode, so stale rows are dropped when the
        // result arrives.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMode =1;
                pageNum= 1;
                requestData();
            }

        });
        // Load-more advances the page before requesting: after the first page, pageNum becomes 2
        // and loadMode 2 makes showContracts append those rows.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMode = 2;
                pageNum++;
                requestData();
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
                // The row holds the id as a string that is parsed here; a non-numeric value throws
                // NumberFormatException before any request is made.
                performanceId = Integer.parseInt(data.get(position).getPerformanceId());
                presenter.loadContractDetail(performanceId);
            }
        });
    }

    //加载数据
    @Override
    public void requestData() {
        super.requestData();
        registerEventBus(this);
        Intent intent = getIntent();

        customerId = intent.getIntExtra("customersId",0);
        searchBean.setCustomerId(customerId);
        searchBean.setPageNum(pageNum);
        searchBean.setPageSize(pageSize);
        // The result comes back through showContracts.
        presenter.searchContracts(searchBean);

    }

    /**
     * A "saveSuccess" event reloads the list from page 1; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveSuccess(String code){
        if(code.equals("saveSuccess")){
            loadMode =1;
            pageNum= 1;
            requestData();
        }
    }



    @OnClick({R.id.rightImage})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id==R.id.rightImage){
            // Type 1 opens the step screen for a new contract for this customer, with no
            // performanceId.
            Intent intent = new Intent(SignContractActivity.this, SignStepActivity.class);
            intent.putExtra("customersId",customerId);
            intent.putExtra("type",1);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in requestData.
        unregisterEventBus(this);
    }

    @Override
    public void showContracts(SignContractListBean signContractListBean) {
        // Both indicators are stopped whichever gesture started the request, so neither one keeps
        // spinning.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();

        // A null or empty page shows the no-data view; an empty page still flows on, so an empty
        // refresh clears the list while an empty load-more leaves it as it was.
        if (signContractListBean == null || signContractListBean.getList().size()==0){
            View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_nodata_common, null);
            adapter.setEmptyView(emptyView);
        }
        // With no bean there is no list to apply, so existing rows stay.
        if (signContractListBean == null) {
            return;
        }
        if (loadMode==1) {
            adapter.setNewData(signContractListBean.getList());
        }else {
            adapter.addData(signContractListBean.getList());
        }
    }

    @Override
    public void showContractDetail(SignDetailBean signContractDetailBean) {
        if (signContractDetailBean.getStep()==4) {
            //当前步骤为4，进入详情页面
            Intent intent = new Intent(SignContractActivity.this,SignContractDetailActivity.class);
            intent.putExtra("performanceId",performanceId);
            intent.putExtra("customersId",signContractDetailBean.getCustomerId());//用户id
            intent.putExtra("step",signContractDetailBean.getStep());
            startActivity(intent);
        }else{
            // Any other step reopens the step screen at that step with type 2 and the stored
            // performanceId; the customer id comes from this screen's intent, not from the detail.
            Intent intent = new Intent(SignContractActivity.this,SignStepActivity.class);
            intent.putExtra("performanceId",performanceId);
            intent.putExtra("customersId",customerId);
            intent.putExtra("step",signContractDetailBean.getStep());
            intent.putExtra("type",2);
            startActivity(intent);
        }
    }
}
