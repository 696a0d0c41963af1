/*
 * Shows the user's attendance records page by page in a pull-to-refresh list. Each gesture sets
 * loadMode and pageNum and then calls initData, which writes the page into searchBean and asks the
 * presenter. showCheckWorkList stops both spinners and then either replaces the list or appends to
 * it, depending on loadMode. The other WorkView callbacks do nothing here.
 */
package ui.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.CheckWorkListBean;
import com.fy.fyzf.bean.CommonSearchBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.RandomTextBean;
import com.fy.fyzf.bean.WorkStepBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter2.WorkPresenter;
import app.view.WorkView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ui.adapter.CheckWorkRecordAdapter;

public class CheckWorkRecordActivity extends BaseActivity<WorkPresenter> implements WorkView {

    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * 1 replaces the list and 2 appends to it; it is read when results arrive, so it follows the
     * last gesture.
     */
    public int loadMode = 1;
    /**
     * Page to request, starting at 1.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public CheckWorkRecordAdapter recordAdapter;
    public CommonSearchBean searchBean = new CommonSearchBean();
    @Override
    public WorkPresenter createPresenter() {
        return new WorkPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_work_record;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("考勤记录");
        // Each pull-up asks for the next page and appends it: after the first load of page 1, two
        // pull-ups request pages 2 and 3.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() { // 上拉加载更多监听
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                loadMode = 2;
                pageNum++;
                initData();
            }
        });
        // Refresh goes back to page 1 and replaces the list.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                loadMode = 1;
                pageNum = 1;
                initData();
            }
        });

        recordAdapter = new CheckWorkRecordAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(recordAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The same searchBean is reused for every request; only its page fields are set here.
        searchBean.setPageSize(pageSize);
        searchBean.setPageNum(pageNum);
        presenter.loadCheckWorkRecords(searchBean);
    }

    @Override
    public void showWorkAction(BaseData baseData) {

    }

    @Override
    public void showCheckWorkList(CheckWorkListBean checkWorkListBean) {
        // Both spinners are stopped because either gesture may have started this load.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        // A null result shows the empty layout and leaves the items already listed.
        if (checkWorkListBean == null) {
            recordAdapter.setEmptyView(R.layout.layout_nodata_msg);
            return;
        }
        if (loadMode == 1) recordAdapter.setNewData(checkWorkListBean.getList());
        else recordAdapter.addData(checkWorkListBean.getList());
    }

    @Override
    public void showWorkStep(WorkStepBean workStepBean) {

    }

    @Override
    public void showWorkResult(BaseData baseData) {

    }

    @Override
    public void showRandomText(RandomTextBean randomTextBean) {

    }

    @Override
    public void showIsInfo(IsInfoBean isInfoBean) {

    }
}
