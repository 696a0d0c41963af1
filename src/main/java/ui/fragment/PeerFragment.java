/*
 * Shows a paged list of other agents' demand postings with pull-to-refresh and load-more, and
 * routes taps to detail or recommend screens. All paging goes through one shared CommonSearchBean:
 * initView, refresh, load more and the "issueSuccess" event set its page number and loadType, then
 * loadData sends it to DemandPresenter.loadDemandList. Results arrive in showDemandListAgain,
 * which replaces the rows when loadType is 1 and appends them otherwise. Both tap handlers branch
 * on the row's getIsMy: rows with a non-null value go to MyDemandDetailActivity, and the others go
 * to DemandDetailActivity or AddHousingActivity.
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
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.presenter2.DemandPresenter;
import app.view.DemandView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.AddHousingActivity;
import ui.activity.DemandDetailActivity;
import ui.activity.MyDemandDetailActivity;
import ui.adapter.PeerAdapter;

/**
 * 同行组盘
 */
public class PeerFragment extends BaseFragment<DemandPresenter> implements DemandView {
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;

    public PeerAdapter adapter;
    /**
     * The page for the next request, copied into searchBean before each load.
     */
    public int pageNum=1;
    public int pageSize=10;
    /**
     * 1 makes showDemandListAgain replace rows, and 2 makes it append them.
     */
    public int loadType=1;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * A single request object reused for every load, so whatever page was set last is what
     * loadData sends.
     */
    public CommonSearchBean searchBean=new CommonSearchBean();
    public PeerFragment() {
        // Required empty public constructor
    }



    /**
     * Stores the two strings under the argument keys that onCreate reads back.
     */
    public static PeerFragment newInstance(String param1, String param2) {
        PeerFragment fragment = new PeerFragment();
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
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public DemandPresenter createPresenter() {
        return new DemandPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_peer;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        registerEventBus(this);
        // Seeds page 1 and size 10 so a load made before any gesture already carries valid paging.
        searchBean.setPageNum(pageNum);
        searchBean.setPageSize(pageSize);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: from page 1, this sends page 2 with loadType 2, so the new rows are
                // appended.
                loadType=2;
                pageNum++;
                searchBean.setPageNum(pageNum);
                searchBean.setPageSize(pageSize);
                loadData();
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 and replacing, so the list starts over.
                loadType=1;
                pageNum=1;
                searchBean.setPageNum(pageNum);
                searchBean.setPageSize(pageSize);
                loadData();
            }
        });
        adapter=new PeerAdapter(getActivity());
        recycleView.setAdapter(adapter);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<DemandListBean.ListBean> list = adapter.getData();
                // A non-null getIsMy sends the row to MyDemandDetailActivity; null sends it to
                // DemandDetailActivity, both with the whole row under "data".
                if (list.get(position).getIsMy()!=null){
                    Intent intent = new Intent(getActivity(), MyDemandDetailActivity.class);
                    // putExtra with the row object compiles only because ListBean is Serializable
                    // or Parcelable.
                    intent.putExtra("data", list.get(position));
                    intent.putExtra("type",1);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), DemandDetailActivity.class);
                    intent.putExtra("data", list.get(position));
                    intent.putExtra("type",1);
                    startActivity(intent);
                }

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // On a row with getIsMy set, the recommend button opens the same screen as
                    // tapping the row; otherwise it opens AddHousingActivity with type 2, the
                    // posting's releaseId and the poster's phone.
                    case R.id.tv_recommend:
                        List<DemandListBean.ListBean> list = adapter.getData();
                        if (list.get(position).getIsMy()!=null){
                            Intent intent = new Intent(getActivity(), MyDemandDetailActivity.class);
                            intent.putExtra("data", list.get(position));
                            intent.putExtra("type",1);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(getActivity(), AddHousingActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("releaseId", list.get(position).getReleaseId());
                            intent.putExtra("phone", list.get(position).getUserMobile());
                            startActivity(intent);
                        }
                        break;
                    default:break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the EventBus subscription made in initView.
        unregisterEventBus(this);
    }

    /**
     * Reloads from page 1, as a refresh does, when "issueSuccess" is posted. The subscription
     * lasts from initView until onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg){
        if (msg.equals("issueSuccess")){
            loadType=1;
            pageNum=1;
            // Only the page is reset; pageSize in searchBean was already set in initView and never
            // changes.
            searchBean.setPageNum(pageNum);
            loadData();
        }
    }

    @Override
    public void loadData() {
        // Sends the shared searchBean exactly as the caller last left it.
        presenter.loadDemandList(searchBean);
    }

    @Override
    public void showDemandIsInfo(IsInfoBean isInfoBean) {

    }

    @Override
    public void showDemandResult(BaseData baseData) {

    }

    @Override
    public void showAreaList(List<AreaListBean> listBeans) {

    }

    @Override
    public void showDemandDetail(DemanddetailBean detailBean) {

    }

    /**
     * Empty here; the list loaded by loadDemandList is handled in showDemandListAgain.
     */
    @Override
    public void showDemandList(DemandListBean listBean) {

    }

    @Override
    public void showDemandListAgain(DemandListBean demandListBean) {
        // Both are ended because this callback cannot tell whether a refresh or a load more
        // started the request.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        String s = new Gson().toJson(demandListBean);
        if (demandListBean==null||demandListBean.getList().size()==0){
            adapter.setEmptyView(R.layout.layout_nodata_common,recycleView);
        }
        if (demandListBean==null){
            return;
        }
        // loadType 1 replaces the adapter's rows; any other value appends the new page below the
        // rows already shown.
        if (loadType==1){
            adapter.setNewData(demandListBean.getList());
        }else {
            adapter.addData(demandListBean.getList());
        }
    }

    @Override
    public void showMyRecommend(MyRecommendBean recommendBean) {

    }

    @Override
    public void showDemandStatus(BaseData baseData, int type) {

    }
}
