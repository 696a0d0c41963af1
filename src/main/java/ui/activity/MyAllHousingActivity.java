/*
 * Lists the user's housings page by page. initData builds a CommonSearchBean from pageNum and
 * pageSize and calls UserPresenter.searchHouses. The page comes back through showSearchResult,
 * where loadType decides whether it replaces or extends the adapter's data. Pull-to-refresh,
 * load-more and a "deleteHousing" EventBus event each set pageNum and loadType and then call
 * initData again. Tapping an item opens HouseDetailActivity for that housing.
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
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.CommonSearchBean;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.HousesListBean.ListBean;
import com.fy.fyzf.bean.RecordBean;
import com.fy.fyzf.bean.UserInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.presenter2.UserPresenter;
import app.view.UserView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.adapter.MyHousingAdapter;

public class MyAllHousingActivity extends BaseActivity<UserPresenter> implements UserView {
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    public MyHousingAdapter housingAdapter;
    /**
     * 1 means the next result replaces the list; 2 means it is appended.
     */
    public int loadType = 1;
    /**
     * One-based page index sent with each search; it is reset to 1 on refresh and on the delete
     * event.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_all_housing;
    }
    /**
     * A "deleteHousing" event reloads from page 1 in replace mode, as a refresh does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals("deleteHousing")) {
            pageNum = 1;
            loadType = 1;
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in initView, so the subscription lasts from view setup until
        // destroy.
        unregisterEventBus(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("我的房源");
        registerEventBus(this);
        housingAdapter = new MyHousingAdapter(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(housingAdapter);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                loadType = 1;
                initData();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadType = 2;
                // Example: after the first page, a load-more sends pageNum 2 with pageSize 10, and
                // that result is appended.
                pageNum++;
                initData();
            }
        });
        housingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ListBean> beans = adapter.getData();
                Intent intent = new Intent(MyAllHousingActivity.this, HouseDetailActivity.class);
                // The tapped bean's housing id goes with the fixed type 5; the bean itself is not
                // passed.
                intent.putExtra("housingid", beans.get(position).getHousingId());
                intent.putExtra("type", 5);
                startActivity(intent);
            }
        });


    }

    @Override
    public void initData() {
        super.initData();
        // A fresh search bean is built on each call and carries only the page number and size,
        // with no other filters set here.
        CommonSearchBean searchBean = new CommonSearchBean();
        searchBean.setPageNum(pageNum);
        searchBean.setPageSize(pageSize);

        presenter.searchHouses(searchBean);
    }

    //查询房源
    @Override
    public void showSearchResult(HousesListBean data) {
        // Both indicators are stopped whichever gesture started the load, so the spinner ends once
        // a result arrives.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        // An empty page installs the no-data search layout as the empty view; the list is still
        // passed to the adapter below.
        if (data.getList().size() <= 0 || data == null) {

            housingAdapter.setEmptyView(R.layout.layout_nodata_search, recycleView);
        }
        // In replace mode the page is passed to setNewData. Otherwise it is added after the
        // existing items.
        if (loadType == 1) {
            housingAdapter.setNewData(data.getList());
        } else {
            housingAdapter.addData(data.getList());
        }
    }

    @Override
    public void showUserInfo(UserInfoBean data) {

    }

    @Override
    public void showUpdateResult(BaseData result) {

    }

    @Override
    public void showPasswordResult(BaseData result) {

    }

    @Override
    public void showRecords(List<RecordBean> data) {

    }
}
