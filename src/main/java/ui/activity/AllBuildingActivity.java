/*
 * Shows a paged, pull-to-refresh list of buildings loaded through the home presenter. The refresh
 * and load-more listeners set pageNum and refreshType on the shared HousesBean query and rerun
 * initData, which passes the query to presenter.loadHouses. showHomeHouses then replaces or
 * appends rows according to refreshType, and showHomeRefresh closes the indicators when a load
 * fails. Tapping a row opens its detail screen with a shared-element transition on the logo. The
 * row's share buttons hand its image and a share link to ShareHelper.
 */
package ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HomeBannerBean;
import com.fy.fyzf.bean.HousesBean;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.utils.ShareHelper;
import com.fy.fyzf.view.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.presenter2.HomePresenter;
import app.view.HomeView;

import java.util.List;

import ui.adapter.HousesListAdapter;

/**
 *
 * 全部楼盘Activity
 */
public class AllBuildingActivity extends BaseActivity<HomePresenter> implements HomeView {
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    public HousesListAdapter housesAdapter;
    /**
     * Page index starting at 1; increased before each load-more request.
     */
    public int pageNum = 1;
    // 1 刷新, 2 加载更多
    public int refreshType = 1;
    public int pageSize = 10;
    /**
     * One helper is reused for every share; its listener is set in initView.
     */
    public ShareHelper shareHelper = new ShareHelper(this);
    /**
     * A single query object changed by both listeners. The first initData sends it with whatever
     * page values it was constructed with, since none are set before that call.
     */
    public HousesBean housesBean = new HousesBean();

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_building;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("全部房源");
        housesAdapter = new HousesListAdapter(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new SpacesItemDecoration(16));
        recycleView.setAdapter(housesAdapter);
        housesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<HousesListBean.ListBean> listBeans = adapter.getData();
                Intent intent = new Intent(AllBuildingActivity.this, BuildingDetailActivity.class);
                // The detail screen gets the floor id under "housingid" along with type 1.
                intent.putExtra("housingid", listBeans.get(position).getFloorId());
                intent.putExtra("type", 1);
                // The row's logo view and the "logo" transition name link this screen to the
                // detail screen's animation, which needs a view with the same name.
                ImageView imageView = view.findViewById(R.id.iv_logo);
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(AllBuildingActivity.this,imageView,"logo");
                startActivity(intent,options.toBundle());

            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and marks the reply to replace the list.
                pageNum = 1;
                refreshType = 1;
                housesBean.setPageNum(pageNum);
                housesBean.setPageSize(pageSize);
                initData();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page and marks the reply to be appended;
                // showHomeRefresh undoes the increment if the load fails.
                pageNum++;
                refreshType = 2;
                housesBean.setPageNum(pageNum);
                housesBean.setPageSize(pageSize);
                initData();
            }
        });
        housesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<HousesListBean.ListBean> data = adapter.getData();
                // The share link is built from the row's floor id.
                String url = "https://www.housing-share.example/shareHousing/getFloor?floorId="+data.get(position).getFloorId();
                // Only the two share buttons act; any other child click does nothing.
                if (view.getId() == R.id.share_wx) {
                    shareHelper.shareWx(data.get(position).getFloorImage(), url);
                } else if (view.getId() == R.id.share_pyq) {
                    shareHelper.shareWechatMoments(data.get(position).getFloorImage(), url);
                }
            }
        });
        shareHelper.setShareListener(new ShareHelper.onShareListener() {
            @Override
            public void shareSuccess() {
                // A successful share triggers presenter.addIntegral().
                presenter.addIntegral();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        presenter.loadHouses(housesBean);
    }


    @Override
    public void showHomeHouses(HousesListBean housesListBean) {
        // Both finish calls run on every reply, because the same handler serves refresh and
        // load-more.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        // An empty page sets the empty view but carries on, so a refresh with no rows still
        // replaces the list with the empty result.
        if (housesListBean == null || housesListBean.getList().size() <= 0) {
            housesAdapter.setEmptyView(R.layout.layout_nodata_search, recycleView);
        }
        if (housesListBean == null) {
            return;
        }
        // Example: after two load-mores pageNum is 3 and refreshType is 2, so the reply's rows are
        // added after those of pages 1 and 2.
        if (refreshType == 1) {
            housesAdapter.setNewData(housesListBean.getList());
        } else {
            housesAdapter.addData(housesListBean.getList());
        }
    }

    @Override
    public void showBanners(List<HomeBannerBean> homeBannerBeans) {

    }

    @Override
    public void showHomeRefresh() {
        // A further page that failed is asked for again on the next pull.
        if (refreshType == 2) {
            // Example: a failed load of page 3 sets pageNum back to 2, so the next pull requests
            // page 3 again.
            pageNum--;
        }
        // Passing false ends both indicators as failed rather than successful.
        smartRefresh.finishRefresh(false);
        smartRefresh.finishLoadMore(false);
    }

    @Override
    public void showHomeResult(BaseData baseData, int type) {

    }

    @Override
    public void showHomeHouseList(HousesListBean housesListBean) {

    }

    @Override
    public void showHomeAreaList(List<AreaListBean> areaListBean) {

    }

    @Override
    public void showHomeAreas(List<AreaListBean> areaListBean) {

    }

    @Override
    public void showHomeAction(BaseData baseData, int type) {

    }
}
