/*
 * Lists one customer's houses so the user can tick several and send their ids back. initData asks
 * the presenter for that customer's houses, and showPassengerHouses fills the list. Tapping a row
 * toggles a check flag that is kept both on the item and in the adapter's checkStates. The save
 * button returns the adapter's checked ids to the caller and closes the screen. Of the
 * PassengerView callbacks, only showPassengerHouses does any work here.
 */
package ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import com.fy.fyzf.view.SpacesItemDecoration;

import app.presenter2.PassengerPresenter;
import app.view.PassengerView;

import java.util.List;

import ui.adapter.HousingCollecAdapter;

public class HousingCollectActivity extends BaseActivity<PassengerPresenter> implements PassengerView {

    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    public HousingCollecAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_housing_collect;
    }

    @Override
    public PassengerPresenter createPresenter() {
        return new PassengerPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("收藏房源");
        // Built before the click listener below, which reaches checkStates through this field.
        adapter = new HousingCollecAdapter(this, 2, true);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new SpacesItemDecoration(16));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<HousesListBean.ListBean> list = adapter.getData();
                if (list.get(position).isCheck()) {
                    list.get(position).setCheck(false);
                    list.get(position).setTakeLook(null);
                    // The position is boxed so it is removed as the same key that put stores in
                    // the other branch.
                    HousingCollectActivity.this.adapter.checkStates.remove(Integer.valueOf(position));

                } else {
                    list.get(position).setTakeLook("");
                    HousingCollectActivity.this.adapter.checkStates.put(position, true);
                    list.get(position).setCheck(true);
                }
                // Redraws every row so the changed check state is shown.
                HousingCollectActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Defaults to 0 when the caller passes no "id" extra.
        int id = getIntent().getIntExtra("id", 0);
        SearchPassengerBean searchPassengerBean = new SearchPassengerBean();
        searchPassengerBean.setPageNum(1);
        // A single request for page 1 with up to 100 rows. There is no further paging, so houses
        // beyond the first 100 are not shown.
        searchPassengerBean.setPageSize(100);
        searchPassengerBean.setCustomerId(id);
        presenter.loadHousesForPassenger(searchPassengerBean);
    }

    @Override
    public void showPassengerList(PassengerListBean passengerListBean) {

    }

    @Override
    public void showPassengerDetail(PassengerDetailBean passengerDetailBean) {

    }

    @Override
    public void showPassengerHouses(HousesListBean housesListBean) {
        // A null or empty list installs the empty-state layout, and setNewData still runs with
        // that same list.
        if (housesListBean.getList() == null || housesListBean.getList().size() == 0) {
            adapter.setEmptyView(R.layout.layout_nodata_common, recycleView);
        }
        adapter.setNewData(housesListBean.getList());
    }

    @Override
    public void showPassengerHouseList(HousesListBean housesListBean) {

    }

    @Override
    public void showPassengerResult(BaseData baseData, int customerId) {

    }

    @Override
    public void showPassengerStatus(BaseData baseData, int status) {

    }

    @Override
    public void showPassengerAction(BaseData baseData) {

    }

    @Override
    public void showPassengerAreas(List<AreaListBean> areaListBeans) {

    }

    @Override
    public void showPassengerUpdate(BaseData bean) {

    }


    /**
     * recycleView is bound here but has no case in the switch, so only tv_save acts.
     */
    @OnClick({R.id.recycleView, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Returns result code 10002 with the ids from getCheckedHousingIds under "data".
                // The caller reads them by matching that code.
                setResult(10002, new Intent().putExtra("data", adapter.getCheckedHousingIds()));
                finish();
                break;
        }
    }
}
