/*
 * Shows the recommendations made for one demand release and lets the user close one after
 * confirming. The release id and isMy flag pass through the fragment arguments to loadData, which
 * asks the presenter for up to 100 recommendations, and showMyRecommend fills the adapter. A tap
 * on a row's child view opens a confirm dialog. Confirming sends that row's response id and its
 * position to the presenter, and showDemandStatus removes a row by position. releaseBean is shared
 * by every confirmation and overwritten each time.
 */
package ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.DemandListBean;
import com.fy.fyzf.bean.DemanddetailBean;
import com.fy.fyzf.bean.GetDemandDetailBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.MyRecommendBean;
import com.fy.fyzf.bean.ReleaseBean;
import com.fy.fyzf.view.SpacesItemDecoration;

import app.dialog.DeleteWarningDialog;
import app.presenter2.DemandPresenter;
import app.view.DemandView;

import java.util.List;

import ui.adapter.AllDemandAdapter2;

public class DemandDetailFragment2 extends BaseFragment<DemandPresenter> implements DemandView {
    private static final String ISMY = "isMy";
    private static final String RELEASEID = "releaseId";
    public GetDemandDetailBean demandDetailQuery = new GetDemandDetailBean();
    public AllDemandAdapter2 adapter;


    public Boolean isMy;
    public Integer releaseId;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;

    public static DemandDetailFragment2 newInstance(boolean isMy, Integer id) {
        DemandDetailFragment2 fragment = new DemandDetailFragment2();
        Bundle args = new Bundle();
        args.putBoolean(ISMY, isMy);
        args.putInt(RELEASEID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isMy = getArguments().getBoolean(ISMY);
            releaseId = getArguments().getInt(RELEASEID);

        }
    }

    @Override
    public DemandPresenter createPresenter() {
        return new DemandPresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_demand_detail_dragment2;
    }

    /**
     * One bean is reused for every close request; its release id is set just before each send.
     */
    public ReleaseBean releaseBean = new ReleaseBean();

    @Override
    public void initView(View view) {
        super.initView(view);
        adapter = new AllDemandAdapter2(getActivity());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.addItemDecoration(new SpacesItemDecoration(20));
        recycleView.setAdapter(adapter);
        // Any registered child view of a row opens the close confirmation; the data is read as
        // MyRecommendBean.ListBean, matching what showMyRecommend loads.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyRecommendBean.ListBean> data = adapter.getData();
                showCloseConfirm(position, data.get(position).getResponseId());
            }
        });
    }

    /**
     * position and id are captured by the sure button's listener, so each dialog acts on the row
     * it was opened for.
     */
    public final void showCloseConfirm(int position, int id) {
        DeleteWarningDialog deleteWarningDialog = new DeleteWarningDialog(getActivity());
        deleteWarningDialog.setTitle("确定关闭该需求？");
        deleteWarningDialog.setDetail("关闭该需求后\n对方将无法看到您推荐的房源 !\n");
        // toggle is called once here to open the dialog and again in the sure handler before the
        // request is sent.
        deleteWarningDialog.toggle();
        deleteWarningDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteWarningDialog.toggle();
                // The row's responseId is sent in the bean's releaseId field.
                releaseBean.setReleaseId(id);
                presenter.releaseDemand(releaseBean, position);
            }
        });
    }

    @Override
    public void loadData() {

        demandDetailQuery.setIsMy(isMy);
        demandDetailQuery.setReleaseId(releaseId);
        demandDetailQuery.setPageSize(100);
        // Uses the same query fields as the detail list but sends them to loadRecommendations.
        presenter.loadRecommendations(demandDetailQuery);
    }

    @Override
    public void showDemandResult(BaseData result) {

    }

    @Override
    public void showAreaList(List<AreaListBean> listBeans) {

    }

    @Override
    public void showDemandList(DemandListBean demandListBean) {
    }

    @Override
    public void showDemandDetail(DemanddetailBean demandDetailBean) {

    }

    @Override
    public void showDemandIsInfo(IsInfoBean isInfoBean) {

    }

    @Override
    public void showMyRecommend(MyRecommendBean myRecommendBean) {
        // A null or empty list sets the no-data view; setNewData runs in either case.
        if (myRecommendBean.getList() == null || myRecommendBean.getList().size() == 0) {
            adapter.setEmptyView(R.layout.layout_nodata_common, recycleView);

        }
        adapter.setNewData(myRecommendBean.getList());
    }

    @Override
    public void showDemandStatus(BaseData baseData, int position) {
        // Removes the row at position from the adapter's data and view.
        adapter.remove(position);
    }

    @Override
    public void showDemandListAgain(DemandListBean demandListBean) {

    }
}
