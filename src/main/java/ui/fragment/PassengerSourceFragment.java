/*
 * Shows a paged, searchable list of customers in a RecyclerView with pull-to-refresh, load-more
 * and a search box. initView wires every trigger: refresh, load more, typing in the search box and
 * the "editPassengerSuccess" event. Each trigger sets pageNum and loadType and then sends a
 * SearchPassengerBean to PassengerPresenter.loadPassengers. The presenter answers through
 * showPassengerList, which reads loadType to decide whether to replace the rows or append them.
 * pageNum and loadType are therefore shared between the request side and the callback, and must be
 * set before each request. Every other PassengerView callback is empty here.
 */
package ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.PassengerDetailBean;
import com.fy.fyzf.bean.PassengerListBean;
import com.fy.fyzf.bean.SearchPassengerBean;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.presenter2.PassengerPresenter;
import app.view.PassengerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.EditDemandActivity;
import ui.activity.MyPassengerSourceActivity;
import ui.adapter.PassengerSourceAdapter;

/**
 * 客源界面
 */
public class PassengerSourceFragment extends BaseFragment<PassengerPresenter> implements PassengerView{
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.et_search)
    public EditText edSearch;

    public PassengerSourceAdapter adapter;
    /**
     * A value of 1 makes showPassengerList replace the adapter's rows, and 2 makes it append them.
     */
    public int loadType=1;
    /**
     * The page for the next request, starting at 1: refresh, search and the edit event reset it to
     * 1, and load more increments it.
     */
    public int pageNum=1;
    /**
     * The number of rows asked for per page, sent unchanged with every request.
     */
    public int pageSize=10;

    /**
     * Argument keys read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public PassengerSourceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public PassengerPresenter createPresenter() {
        // Passing this as the view is how loaded results come back into showPassengerList.
        return new PassengerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_passenger_source;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with registerEventBus in initView, so onEvent stops being delivered once the view
        // is torn down.
        unregisterEventBus(this);
    }

    /**
     * Reloads from page 1, as a refresh does, when another screen posts "editPassengerSuccess". It
     * is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg){
        if (msg.equals("editPassengerSuccess")){
            pageNum=1;
            loadType=1;
            loadData();
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        registerEventBus(this);
        adapter=new PassengerSourceAdapter(getActivity());
        // Gives a vertical single-column list.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here adapter is the listener parameter, not the field; getData is the list of
                // rows shown, which position indexes.
                List<PassengerListBean.ListBean> list = adapter.getData();

                Intent intent = new Intent(getActivity(), MyPassengerSourceActivity.class);
                // The tapped row's customer id is passed under the key "id".
                intent.putExtra("id",list.get(position).getCustomerId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<PassengerListBean.ListBean> list = adapter.getData();
                switch (view.getId()){
                    case R.id.iv_call:
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position).getCustomerMobile()));//跳转到拨号界面，同时传递电话号码
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);


                        break;
                    default:break;

                }
            }
        });
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke sends its own page-1 request; loadType 1
                // makes that result replace the list rather than append to a stale one.
                SearchPassengerBean bean=new SearchPassengerBean();
                pageNum=1;
                loadType=1;
                bean.setPageNum(pageNum);
                bean.setPageSize(pageSize);
                // Once the box is cleared, the request carries a null name rather than an empty
                // string, matching loadData.
                if (TextUtils.isEmpty(s)){
                    bean.setCustomerName(null);
                }else {
                    bean.setCustomerName(s.toString());
                }
                presenter.loadPassengers(bean);


            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 1 has loaded, pageNum becomes 2 and loadType 2, so page
                // 2's rows are added below the first 10.
                pageNum++;
                loadType=2;
                loadData();
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 with replacing, so a refresh after several load-mores starts
                // the list over.
                pageNum=1;
                loadType=1;
                loadData();
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), EditDemandActivity.class);
                // Opens EditDemandActivity with type 1.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
    }

    /**
     * The request carries pageNum, pageSize and the name in the search box, null when it is empty.
     */
    @Override
    public void loadData() {
        // pageNum and the search text are read at call time, so callers must set pageNum and
        // loadType before calling this.
        SearchPassengerBean bean=new SearchPassengerBean();
        bean.setPageNum(pageNum);
        bean.setPageSize(pageSize);
        bean.setCustomerName(TextUtils.isEmpty(edSearch.getText())?null:edSearch.getText().toString());
        // Logs the outgoing request as JSON at error level.
        Log.e("客源数据",new Gson().toJson(bean));
        presenter.loadPassengers(bean);
    }

    @Override
    public void showPassengerList(PassengerListBean passengerListBean) {
        Log.e("客源",new Gson().toJson(passengerListBean));
        // Both are ended because the callback cannot tell whether a refresh or a load more started
        // the request.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if (passengerListBean==null||passengerListBean.getList().size()<=0){
            // The empty view is shown only when the result is null or has no rows; otherwise the
            // rows below set the content.
            adapter.setEmptyView(R.layout.layout_nodata_common,recycleView);
        }
        if (passengerListBean==null){
            return;
        }
        // Example: refresh loads 10 rows and replaces the list; a load more then appends page 2,
        // giving 20 rows.
        if (loadType==1){
            PassengerListBean.ListBean listBean = passengerListBean.getList().isEmpty() ? null : passengerListBean.getList().get(0);
            adapter.setNewData(passengerListBean.getList());
        }else {
            adapter.addData(passengerListBean.getList());
        }

    }

    /**
     * This screen uses only the list result; the remaining PassengerView callbacks do nothing.
     */
    @Override
    public void showPassengerResult(BaseData baseData, int type) {

    }

    @Override
    public void showPassengerStatus(BaseData baseData, int type) {

    }

    @Override
    public void showPassengerAction(BaseData baseData) {

    }

    @Override
    public void showPassengerDetail(PassengerDetailBean detailBean) {

    }

    @Override
    public void showPassengerUpdate(BaseData baseData) {

    }

    @Override
    public void showPassengerAreas(List<AreaListBean> listBeans) {

    }

    @Override
    public void showPassengerHouseList(HousesListBean houseListBean) {

    }

    @Override
    public void showPassengerHouses(HousesListBean houses) {

    }
}
