/*
 * Shows one customer's details and a paged list of houses fetched for that customer, and links to
 * calling, sharing and follow-up screens. Each load first asks the presenter for the customer
 * detail using the "id" extra. showPassengerDetail then fills the header and requests the current
 * house page, so refresh, load-more and restart all fetch the detail before the houses. Only the
 * "collectionSuccess" event asks for houses directly. pageNum and loadMode are shared by all of
 * these paths, and showPassengerHouses reads loadMode to decide whether to replace or append.
 */
package ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.PassengerDetailBean;
import com.fy.fyzf.bean.PassengerListBean;
import com.fy.fyzf.bean.SearchPassengerBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.ShareHelper;
import com.fy.fyzf.view.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.callback.PermissionCallback;
import app.presenter2.PassengerPresenter;
import app.view.PassengerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.adapter.HousesCollectionAdapter;

public class MyPassengerSourceActivity extends BaseActivity<PassengerPresenter> implements PassengerView {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.right)
    public TextView right;
    @BindView(R.id.rightImage)
    public ImageView rightImage;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.titleBar)
    public RelativeLayout titleBar;
    @BindView(R.id.titleLine)
    public View titleLine;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_tel)
    public TextView tvTel;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.iv_call)
    public ImageView ivCall;
    @BindView(R.id.tv_match)
    public TextView tvMatch;
    @BindView(R.id.leftView)
    public TextView leftView;
    @BindView(R.id.edit_demand)
    public RelativeLayout editDemand;
    @BindView(R.id.tv_sign)
    public TextView tvSign;
    @BindView(R.id.tv_daikan)
    public TextView tvDaikan;
    @BindView(R.id.tv_center_title)
    public TextView tvCenterTitle;

    /**
     * Read from the "id" extra on every loadData, or -1 when the extra is absent. It feeds the
     * detail request, the house search and the match screen.
     */
    public int customerId;
    public HousesCollectionAdapter adapter;
    public int pageNum = 1;
    // 1 replaces the list, 2 appends to it
    public int loadMode = 1;
    public int pageSize = 10;
    /**
     * Last detail received from the server, passed whole to the demand editor. It is null until
     * the first response arrives.
     */
    public PassengerDetailBean passengerDetail;
    /**
     * Customer id as reported by the detail response, used by the viewing and signing screens. It
     * stays 0 until a detail arrives, unlike customerId, which comes from the intent.
     */
    public int detailCustomerId;


    @Override
    public PassengerPresenter createPresenter() {
        return new PassengerPresenter(this);
    }

    /**
     * Returning to this screen fetches again from page 1, as a refresh does.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        loadMode = 1;
        pageNum = 1;
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_passenger_source;
    }


    @Override
    public void initView() {
        super.initView();
        setTitleText("我的客源");

        // Rows are HousesListBean.ListBean items, and both click listeners below read the adapter
        // data as that type.
        adapter = new HousesCollectionAdapter(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        recycleView.addItemDecoration(new SpacesItemDecoration(20));

        // Pull-to-refresh resets to page 1 in replace mode. The house page itself is requested
        // later, in showPassengerDetail, after the detail comes back.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMode = 1;
                pageNum = 1;
                loadData();
            }
        });

        // Load-more moves to the next page in append mode. For example, after two load-mores
        // pageNum is 3, and page 3 of size 10 is added under the rows already shown.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMode = 2;
                pageNum++;
                loadData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list directly. The row's house id and
                // type 1 are handed to the house detail screen.
                List<HousesListBean.ListBean> listBeans = adapter.getData();
                Intent intent = new Intent(MyPassengerSourceActivity.this, HouseDetailActivity.class);
                intent.putExtra("housingid", listBeans.get(position).getHousingId());
                intent.putExtra("type", 1);
                ImageView imageView = view.findViewById(R.id.iv_logo);
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<HousesListBean.ListBean> data = adapter.getData();
                // Both share targets use this link, built from the row's house id, together with
                // the row's image.
                String url = "https://www.agency.example/shareHousing/getHousing?housingId=" + data.get(position).getHousingId();

                // Only the two share views are handled, so a click on any other child view does
                // nothing.
                if (view.getId() == R.id.share_wx) {
                    ShareHelper shareHelper = new ShareHelper(MyPassengerSourceActivity.this);
                    shareHelper.shareWx(data.get(position).getHousingImage(), url);
                } else if (view.getId() == R.id.share_pyq) {
                    ShareHelper shareHelper = new ShareHelper(MyPassengerSourceActivity.this);
                    shareHelper.shareWechatMoments(data.get(position).getHousingImage(), url);
                }
            }
        });


    }

    @Override
    public void loadData() {
        // Refresh, load-more and restart all pass through here, so the customer detail is fetched
        // again each time, not only the house page.
        super.loadData();
        // Registers this screen for the String events handled by onEvent, and onDestroy
        // unregisters it.
        registerEventBus(this);
        customerId = getIntent().getIntExtra("id", -1);
        presenter.loadPassengerDetail(customerId);
    }

    /**
     * A "collectionSuccess" tag repeats the house search from page 1, as a refresh does, without
     * fetching the detail again. Any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String tag) {
        if (tag.equals("collectionSuccess")) {
            loadMode = 1;
            pageNum = 1;
            // Builds the same search as showPassengerDetail, using the customerId already read
            // from the intent. Because no detail is fetched here, the refresh indicators are not
            // touched.
            SearchPassengerBean bean = new SearchPassengerBean();
            bean.setPageSize(pageSize);
            bean.setPageNum(pageNum);
            bean.setCustomerId(customerId);
            presenter.loadHousesForPassenger(bean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @OnClick({R.id.iv_call, R.id.tv_match, R.id.edit_demand, R.id.tv_sign, R.id.tv_daikan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                // CALL_PHONE is requested first. On grant, the dialer opens prefilled with the
                // number currently shown in tvTel, which showPassengerDetail set to the customer's
                // mobile. ACTION_DIAL only fills in the number, so the user still places the call.
                checkPermissions(new String[]{Manifest.permission.CALL_PHONE}, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + tvTel.getText().toString()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        AppUtils.showToast("拨号权限被拒绝");
                    }
                });
                break;
            case R.id.tv_match:
                Intent intent = new Intent(this, MatchHousingActivity.class);
                // The match screen gets the intent-supplied customerId, while the viewing and
                // signing screens below get detailCustomerId from the server.
                intent.putExtra("id", customerId);
                startActivity(intent);
                break;
            case R.id.edit_demand:
                Intent edit = new Intent(this, EditDemandActivity.class);
                // Passes the stored detail object, which is null if this is tapped before the
                // first detail response.
                edit.putExtra("data", passengerDetail);
                startActivity(edit);
                break;
            case R.id.tv_daikan:
                Intent intent1 = new Intent(this, WithGlassesHousingActivity.class);
                intent1.putExtra("customersId", detailCustomerId);
                startActivity(intent1);
                break;
            case R.id.tv_sign:
                Intent intent2 = new Intent(this, SignContractActivity.class);
                intent2.putExtra("customersId", detailCustomerId);
                startActivity(intent2);
                break;
        }
    }


    @Override
    public void showPassengerList(PassengerListBean passengerListBean) {

    }

    @Override
    public void showPassengerDetail(PassengerDetailBean passengerDetailBean) {

        // Both indicators are stopped here, on the detail response, because refresh and load-more
        // both go through loadData and this callback.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        passengerDetail = passengerDetailBean;
        detailCustomerId = passengerDetailBean.getCustomerId();
        tvName.setText(passengerDetailBean.getCustomerName());
        tvTel.setText(passengerDetailBean.getCustomerMobile());
        // Range and area are shown as the raw server value with a unit suffix appended.
        tvPrice.setText(passengerDetailBean.getCustomerRange() + "元");
        tvArea.setText(passengerDetailBean.getCustomerArea() + "平米");
        tvLocation.setText(passengerDetailBean.getParentAreaName());
        // Each detail response is followed by a house page request, using pageNum as set by
        // whichever path called loadData.
        SearchPassengerBean bean = new SearchPassengerBean();
        bean.setPageSize(pageSize);
        bean.setPageNum(pageNum);
        bean.setCustomerId(customerId);
        presenter.loadHousesForPassenger(bean);

    }

    @Override
    public void showPassengerResult(BaseData baseData, int lookStatus) {

    }

    @Override
    public void showPassengerStatus(BaseData baseData, int type) {

    }

    @Override
    public void showPassengerAction(BaseData baseData) {

    }


    @Override
    public void showPassengerAreas(List<AreaListBean> areaListBeans) {

    }

    @Override
    public void showPassengerUpdate(BaseData baseData) {

    }


    @Override
    public void showPassengerHouses(HousesListBean housesListBean) {
        // A null result or an empty list sets the no-data search layout as the adapter's empty
        // view.
        if (housesListBean == null || housesListBean.getList().size() <= 0) {
            adapter.setEmptyView(R.layout.layout_nodata_search, recycleView);
        }
        // A null result stops here and leaves the current rows unchanged.
        if (housesListBean == null) {
            return;
        }
        // Mode 1 (refresh, restart or event) replaces the rows, and mode 2 (load-more) appends the
        // new page.
        if (loadMode == 1) {
            adapter.setNewData(housesListBean.getList());
        } else {
            adapter.addData(housesListBean.getList());
        }
    }

    @Override
    public void showPassengerHouseList(HousesListBean housesListBean) {

    }
}
