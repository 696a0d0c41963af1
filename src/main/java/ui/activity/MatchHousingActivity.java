/*
 * Lists housing matched to one customer, whose id arrives as the "id" intent extra, in pages of 10
 * loaded through PassengerPresenter. Pull-to-refresh and load-more both call initData and differ
 * only in pageNum and refreshType, which showPassengerHouseList reads to replace or append the
 * adapter's list. Row child views share a listing link to WeChat or Moments, or open a confirm
 * dialog that adds the listing to the customer's collection or removes it. showPassengerResult and
 * showPassengerStatus take a row position and set that row's collection flag. The empty view and
 * the footer both open AllHousingActivity with the same customer id.
 */
package ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.PassengerDetailBean;
import com.fy.fyzf.bean.PassengerListBean;
import com.fy.fyzf.bean.SearchPassengerBean;
import com.fy.fyzf.utils.ShareHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog.CommonDialog;
import app.presenter2.PassengerPresenter;
import app.view.PassengerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import ui.adapter.MatchHousingAdapter;

public class MatchHousingActivity extends BaseActivity<PassengerPresenter> implements PassengerView {

    /**
     * 1 means the next response replaces the list and 2 means it is appended; the first load uses
     * 1.
     */
    private int refreshType = 1;
    private MatchHousingAdapter adapter;
    private View footView;
    /**
     * Page numbers start at 1. Refresh resets the page to 1, and load-more increments it before
     * the request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Read again from the intent on every initData call; -1 when the extra is missing.
     */
    private int customerId;
    /**
     * Reused for every collection toggle; only customerId and housingId are set on it.
     */
    private SearchPassengerBean searchBean;
    private HousesListBean housesData;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @Override
    public PassengerPresenter createPresenter() {
        return new PassengerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_macth_housing;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("匹配房源");
        searchBean = new SearchPassengerBean();
        adapter = new MatchHousingAdapter(this, 1, false);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshType = 2;
                // Incremented before initData, so a load-more after page 1 requests page 2.
                pageNum++;
                initData();
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                refreshType = 1;
                initData();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<HousesListBean.ListBean> data = adapter.getData();
                // The row's housing id goes into the housingId query parameter of the shared link.
                String url = "https://www.housing.example/shareHousing/getHousing?housingId=" + data.get(position).getHousingId();
                if (view.getId() == R.id.share_wx) {
                    ShareHelper shareHelper = new ShareHelper(null);
                    shareHelper.shareWx(data.get(position).getHousingImage(), url);
                } else if (view.getId() == R.id.share_pyq) {
                    ShareHelper shareHelper = new ShareHelper(null);
                    shareHelper.shareWechatMoments(data.get(position).getHousingImage(), url);
                } else if (view.getId() == R.id.iv_star) {
                    CommonDialog commonDialog = new CommonDialog(MatchHousingActivity.this);
                    // A null collection value means the row is not collected, so the dialog asks
                    // to collect it; any other value makes the dialog ask to cancel.
                    if (data.get(position).getCollection() == null) {
                        commonDialog.setContent("是否收藏该房源？");
                    } else {
                        commonDialog.setContent("是否取消收藏该房源？");
                    }
                    // The first toggle shows the dialog, and the toggle in onConfirm hides it
                    // again.
                    commonDialog.toggle();
                    commonDialog.setCallback(new CommonDialog.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            // position was captured when the child view was clicked, and it is
                            // passed on so the matching callback can update that same row.
                            searchBean.setCustomerId(customerId);
                            searchBean.setHousingId(data.get(position).getHousingId());
                            if (data.get(position).getCollection() == null) {
                                // Rows that are not collected go to modifyPassengerStatus and
                                // collected rows go to removePassengerEntry.
                                presenter.modifyPassengerStatus(searchBean, position);
                            } else {
                                presenter.removePassengerEntry(searchBean, position);
                            }
                            commonDialog.toggle();
                        }
                    });
                }
            }
        });
        // The footer stays under the list; its tv_look button gets a click listener only after a
        // last page arrives.
        footView = LayoutInflater.from(this).inflate(R.layout.layout_foot_view_matchhousing, null);
        adapter.addFooterView(footView);
    }

    @Override
    public void initData() {
        super.initData();
        // customerId is refreshed here before the request, and the star dialog also uses it.
        customerId = getIntent().getIntExtra("id", -1);
        SearchPassengerBean bean = new SearchPassengerBean();
        bean.setPageSize(pageSize);
        bean.setPageNum(pageNum);
        bean.setCustomerId(customerId);
        presenter.loadPassengerHouses(bean);
    }

    @Override
    public void showPassengerList(PassengerListBean bean) {

    }

    @Override
    public void showPassengerDetail(PassengerDetailBean bean) {

    }

    @Override
    public void showPassengerHouses(HousesListBean bean) {

    }

    @Override
    public void showPassengerHouseList(HousesListBean data) {
        // Both indicators are stopped whichever gesture started the load.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        housesData = data;
        // A null response or an empty page installs the no-data view, whose tv_look opens
        // AllHousingActivity with type 1 for this customer.
        if (data == null || data.getList().size() <= 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_nodata_matchhousing, null);
            adapter.setEmptyView(view);
            view.findViewById(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MatchHousingActivity.this, AllHousingActivity.class);
                    intent.putExtra("id", customerId);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            });
        }
        // After a null response nothing below runs, so the list and footer keep their previous
        // state.
        if (data == null) {
            return;
        }
        // The footer's tv_look is wired only when the response marks the last page; until then no
        // listener is set on it here.
        if(data.isIsLastPage()){
         footView.findViewById(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent = new Intent(MatchHousingActivity.this, AllHousingActivity.class);
                 intent.putExtra("id", customerId);
                 intent.putExtra("type", 1);
                 startActivity(intent);
             }
         });
    }
        // For example, a refresh (pageNum 1, refreshType 1) replaces the list, and a later
        // load-more (pageNum 2, refreshType 2) appends the second page.
        if (refreshType == 1) {
            adapter.setNewData(data.getList());
        } else {
            adapter.addData(data.getList());
        }
    }

    @Override
    public void showPassengerResult(BaseData data, int position) {
        // Sets "1", a non-null value, so the star click on this row now offers to cancel; only
        // this row is redrawn.
        adapter.getData().get(position).setCollection("1");
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showPassengerUpdate(BaseData data) {

    }

    @Override
    public void showPassengerStatus(BaseData data, int position) {
        // Null returns the row to the not-collected state, so the next star click offers to
        // collect again.
        adapter.getData().get(position).setCollection(null);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showPassengerAction(BaseData data) {

    }

    @Override
    public void showPassengerAreas(List<AreaListBean> lists) {

    }
}
