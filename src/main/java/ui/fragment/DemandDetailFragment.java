/*
 * Shows the other demand releases linked to one release in a list. newInstance packs isMy and the
 * release id into the arguments, onCreate restores them, and loadData sends them with a page size
 * of 100 to the presenter. showDemandDetail then fills the adapter from the response's
 * otherDetailsRelease list. Of the DemandView callbacks, only showDemandDetail and
 * showDemandStatus act; the rest are empty.
 */
package ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.DemandListBean;
import com.fy.fyzf.bean.DemanddetailBean;
import com.fy.fyzf.bean.GetDemandDetailBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.MyRecommendBean;

import app.presenter2.DemandPresenter;
import app.view.DemandView;

import java.util.List;

import ui.adapter.AllDemandAdapter;

public class DemandDetailFragment extends BaseFragment<DemandPresenter> implements DemandView {
    private static final String ISMY = "isMy";
    private static final String RELEASEID = "releaseId";
    public GetDemandDetailBean demandDetailQuery = new GetDemandDetailBean();
    public AllDemandAdapter adapter;


    public Boolean isMy;
    public Integer releaseId;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;

    public static DemandDetailFragment newInstance(boolean isMy, Integer id) {
        DemandDetailFragment fragment = new DemandDetailFragment();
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
        return R.layout.fragment_demand_detail_dragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        adapter = new AllDemandAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
    }

    @Override
    public void loadData() {

        demandDetailQuery.setIsMy(isMy);
        demandDetailQuery.setReleaseId(releaseId);
        // A single page of up to 100 items is requested; no further pages are loaded here.
        demandDetailQuery.setPageSize(100);
        presenter.loadDemandDetail(demandDetailQuery);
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
        // The no-data view is set either when the section is null or when its list is empty; the
        // adapter shows it only while it holds no rows.
        if (demandDetailBean.getOtherDetailsRelease() == null || demandDetailBean.getOtherDetailsRelease().getList().size() == 0) {
            adapter.setEmptyView(R.layout.layout_nodata_common, recycleView);

        }
        // Rows are replaced only when the section exists, so a null section leaves the adapter's
        // current rows untouched.
        if (demandDetailBean.getOtherDetailsRelease() != null) {
            adapter.setNewData(demandDetailBean.getOtherDetailsRelease().getList());
        }
    }

    @Override
    public void showDemandIsInfo(IsInfoBean isInfoBean) {

    }

    @Override
    public void showMyRecommend(MyRecommendBean myRecommendBean) {

    }

    @Override
    public void showDemandStatus(BaseData baseData, int position) {
        // Drops the row at the given adapter position from both data and view.
        adapter.remove(position);
    }

    @Override
    public void showDemandListAgain(DemandListBean demandListBean) {

    }
}
