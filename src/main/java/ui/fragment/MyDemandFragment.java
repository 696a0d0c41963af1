/*
 * Shows the user's own demands in a paged list with pull-to-refresh and load-more, and lets the
 * user open, edit or close each one. The refresh and load-more listeners and the EventBus handler
 * share pageNum, pageSize and loadMode. Each one updates searchBean and calls loadData. When the
 * list arrives, showDemandList uses loadMode to decide whether the data replaces or extends the
 * adapter's rows. Closing a demand goes through a confirmation dialog and then
 * presenter.releaseDemand, and showDemandStatus removes the row at the same position.
 */
package ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.CommonSearchBean;
import com.fy.fyzf.bean.DemandListBean;
import com.fy.fyzf.bean.DemanddetailBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.MyRecommendBean;
import com.fy.fyzf.bean.ReleaseBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog.DeleteWarningDialog;
import app.presenter2.DemandPresenter;
import app.view.DemandView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import ui.activity.IssueDemandActivity;
import ui.activity.MyDemandDetailActivity;
import ui.adapter.MydemandAdapter;

public class MyDemandFragment extends BaseFragment<DemandPresenter> implements DemandView {
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;

    /**
     * Page counter sent in searchBean. It starts at 1, load-more increments it, and both refresh
     * and the issueSuccess event reset it to 1. pageSize is never reassigned, so it stays 10.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    // 1: refresh, 2: load more
    public int loadMode = 1;
    /**
     * One request object is reused for every list load. loadData sends it as it stands, so callers
     * must set its page fields first.
     */
    public CommonSearchBean searchBean = new CommonSearchBean();
    /**
     * Reused for each close request; only its release id is set before it is sent.
     */
    public ReleaseBean releaseBean = new ReleaseBean();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public MydemandAdapter adapter;

    public MyDemandFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyDemandFragment.
     */
    public static MyDemandFragment newInstance(String param1, String param2) {
        MyDemandFragment fragment = new MyDemandFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public DemandPresenter createPresenter() {
        return new DemandPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_demand;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Paired with unregisterEventBus in onDestroyView, so onEvent can be delivered only
        // between the two calls.
        registerEventBus(this);
        adapter = new MydemandAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
        // Set here so the first request asks for page 1 with 10 items before any listener has run.
        searchBean.setPageNum(pageNum);
        searchBean.setPageSize(pageSize);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                List<DemandListBean.ListBean> data = adapter.getData();
                Intent intent = new Intent(getActivity(), MyDemandDetailActivity.class);
                // position indexes adapter.getData(), so the bean of the tapped row goes out as
                // the data extra.
                intent.putExtra("data",data.get(position));
                intent.putExtra("type",2);
               startActivity(intent);
            }
        });
        // Handles clicks on child views inside a row. tv_edit reopens IssueDemandActivity with
        // that row's bean, tv_delete asks for confirmation first, and any other child id is
        // ignored.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                List<DemandListBean.ListBean> listBeans = adapter.getData();
                if (view.getId() == R.id.tv_edit) {
                    Intent intent = new Intent(getActivity(), IssueDemandActivity.class);
                    intent.putExtra("data",listBeans.get(position));
                    startActivity(intent);
                }
                else if(view.getId() == R.id.tv_delete)
                {
                    // The row's release id is what the confirmation later stores in releaseBean.
                    // position goes along so the row can be removed once the presenter answers.
                    showDeleteWarning(position,listBeans.get(position).getReleaseId());
                }
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Example: after the first page, pageNum goes from 1 to 2, so the request asks for
                // page 2 of size 10. Because loadMode is 2, showDemandList appends those rows
                // instead of replacing the list.
                loadMode = 2;
                pageNum++;
                searchBean.setPageNum(pageNum);
                searchBean.setPageSize(pageSize);
                loadData();
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh starts over at page 1, so the next result takes the loadMode 1 branch in
                // showDemandList.
                loadMode = 1;
                pageNum = 1;
                searchBean.setPageNum(pageNum);
                searchBean.setPageSize(pageSize);
                loadData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEventBus(this);
    }
    /**
     * Runs on the main thread because loadData leads to UI updates. It reloads from page 1, as a
     * refresh does, so a new demand shows at the top even after a load-more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Any other event string is ignored. pageSize is not set here because it never changes
        // from its initial 10.
        if (event.equals("issueSuccess")) {
            loadMode = 1;
            pageNum = 1;
            searchBean.setPageNum(pageNum);
            loadData();
        }
    }
    @Override
    public void loadData() {
        // The request carries whatever page values searchBean holds at this moment.
        presenter.loadMyDemands(searchBean);
    }

    @Override
    public void showDemandListAgain(DemandListBean demandListBean) {

    }

    @Override
    public void showDemandResult(BaseData data) {
    }

    @Override
    public void showAreaList(List<AreaListBean> listBeans) {

    }

    @Override
    public void showDemandDetail(DemanddetailBean demanddetailBean) {

    }

    @Override
    public void showDemandList(DemandListBean demandListBean) {
        // Both indicators are stopped whichever one was running, so neither keeps spinning after a
        // null or empty result.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        // A null result or an empty list installs the no-data view. With an empty list the code
        // goes on: in refresh mode setNewData clears the rows, and in load-more mode addData
        // appends nothing.
        if (demandListBean == null || demandListBean.getList().size() == 0) {
            adapter.setEmptyView(R.layout.layout_nodata_common,recycleView);
        }
        // A null result leaves the current rows as they were.
        if (demandListBean == null) {
            return;
        }
        if (loadMode == 1) {
            adapter.setNewData(demandListBean.getList());
        } else {
            adapter.addData(demandListBean.getList());
        }
    }

    @Override
    public void showDemandStatus(BaseData data, int position) {
        // The result in data is not read. The row at the position captured when delete was tapped
        // is removed.
        adapter.removeItem(position);
    }

    @Override
    public void showMyRecommend(MyRecommendBean myRecommendBean) {

    }

    @Override
    public void showDemandIsInfo(IsInfoBean isInfoBean) {

    }
    /**
     * Builds the confirmation dialog and shows it with toggle. Only tv_sure gets a listener here:
     * it calls toggle again, stores id in the shared releaseBean, and asks the presenter to
     * release the demand. position is passed through so showDemandStatus can remove that row.
     */
    public final void showDeleteWarning(final int position, final int id) {
        DeleteWarningDialog deleteWarningDialog = new DeleteWarningDialog(getActivity());
        deleteWarningDialog.setTitle("确定关闭该需求？");
        deleteWarningDialog.setDetail("关闭该需求后\n" +
                "对方将无法看到您推荐的房源 !\n");
        deleteWarningDialog.toggle();
        deleteWarningDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                                                              @Override
                                                                              public void onClick(final View view) {
                                                                                  deleteWarningDialog.toggle();
                                                                                  releaseBean.setReleaseId(id);
                                                                                  presenter.releaseDemand(releaseBean, position);
                                                                              }

                                                                          }
        );
    }
}
