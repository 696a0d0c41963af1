/*
 * Lists the houses of one building, optionally filtered by a dimension type, in a RecyclerView
 * whose footer toggles between the first five houses and the full list. newInstance stores
 * buildingId and type in the arguments, onCreate reads them back, loadData builds the query for
 * the presenter, and showBuildingList fills both lists from the result. The expanded flag is
 * shared by the footer click, loadData and showBuildingList, which keeps the footer label and the
 * shown list in step. Tapping a house opens its detail screen.
 */
package ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.AddHousingBean1;
import com.fy.fyzf.bean.BuildingDetailBean;
import com.fy.fyzf.bean.HousesListBean1;

import app.presenter2.BuildListPresenter;
import app.view.BuildingView;

import java.util.List;

import ui.activity.HouseDetailActivity;
import ui.adapter.BuildingDetailAdapter;

public class BuildListFragment extends BaseFragment<BuildListPresenter> implements BuildingView {
    private static final String BUILDINGID = "buildingId";
    private static final String TYPE = "type";

    /**
     * Reused across loads; each loadData overwrites its dimension and floor id before sending.
     */
    public AddHousingBean1 housingQuery = new AddHousingBean1();
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    public Integer buildingId;
    public Integer type;
    public BuildingDetailAdapter detailAdapter;
    public TextView footText;
    public View footView;
    public boolean expanded = false;
    /**
     * Once there are more than five houses, previewList is a subList view of allList, not a
     * separate copy.
     */
    public List<HousesListBean1> previewList, allList;

    public static BuildListFragment newInstance(Integer buildingId, Integer type) {
        BuildListFragment fragment = new BuildListFragment();
        Bundle args = new Bundle();
        args.putInt(BUILDINGID, buildingId);
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            buildingId = getArguments().getInt(BUILDINGID);
            type = getArguments().getInt(TYPE);

        }
    }

    @Override
    public BuildListPresenter createPresenter() {
        return new BuildListPresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_build_list;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        detailAdapter = new BuildingDetailAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(detailAdapter);
        // Inflated without a parent; the adapter places it as a footer below all data rows.
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.foot_build, null, false);
        footText = footView.findViewById(R.id.tv_foot);
        detailAdapter.addFooterView(footView);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the list is chosen, so the first tap shows allList
                // and the next one goes back to previewList.
                expanded = !expanded;
                if (expanded) {
                    detailAdapter.setNewData(allList);
                    footText.setText("收起");
                } else {
                    footText.setText("展开所有房源");
                    detailAdapter.setNewData(previewList);
                }
            }
        });
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<HousesListBean1> listBeans=adapter.getData();
                Intent intent=new Intent(getActivity(), HouseDetailActivity.class);
                // position indexes the adapter's data list, which holds no footer entry, so it
                // maps directly onto listBeans.
                intent.putExtra("housingid",listBeans.get(position).getHousingId());
                intent.putExtra("type",1);
                ImageView imageView=view.findViewById(R.id.iv_logo);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {
        // A type of -1 clears the dimension filter by sending null; any other value filters by it.
        if (type == -1) {
            housingQuery.setDimension(null);
        } else {
            housingQuery.setDimension(type);
        }
        // A reload keeps the current expanded state, so the footer label is set to match it before
        // the request.
        if (expanded) {
            footText.setText("收起");
        } else {
            footText.setText("展开所有房源");
        }
        housingQuery.setFloorId(buildingId);
        presenter.getHousesList(housingQuery);
    }

    @Override
    public void showBuildingList(List<HousesListBean1> housesListBean) {

        allList = housesListBean;
        // E.g. 8 houses give a preview of 5 and an allList of 8; with 3 houses both fields point
        // to the same list, so toggling changes nothing visible.
        if (housesListBean.size() > 5) {
            previewList = allList.subList(0, 5);

        } else {
            previewList = allList;

        }
        if (expanded) {
            detailAdapter.setNewData(allList);
        } else {
            detailAdapter.setNewData(previewList);
        }
        // An empty result replaces the footer's toggle label with the no-data text; the footer
        // stays and a tap still flips expanded.
        if (housesListBean.size() == 0) {

            footText.setText("暂无数据");

        }
    }

    @Override
    public void showBuildingDetail(BuildingDetailBean buildingDetailBean) {

    }
}
