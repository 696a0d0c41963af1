/*
 * Shows one building's detail, which the presenter loads for the id in the launch intent, and
 * fills an image banner, the address texts, a row of floor-area buckets with a matching pager of
 * list fragments, and a list and map of nearby places. initView wires up the map, the tabs and
 * both recycler views, and initData asks the presenter for the detail. showBuildingDetail then
 * stores detailBean, which the tab listener needs before it can search. The bucket row, the pager
 * pages and the fragments list stay aligned because all three are built from buildTypes in the
 * same order.
 */
package ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.BuildTypeBean;
import com.fy.fyzf.bean.BuildingDetailBean;
import com.fy.fyzf.bean.HousesListBean1;
import com.fy.fyzf.weight.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.services.poisearch.PoiSearch;
import app.image.ImageLoader;
import app.presenter2.BuildListPresenter;
import app.map.PoiOverlay;
import app.view.BuildingView;

import java.util.ArrayList;
import java.util.List;

import ui.adapter.AroundAdapter;
import ui.adapter.BuildAdapter;
import ui.fragment.BuildListFragment;

/**
 * Screen for one building: a banner of its images, one list page per floor-area bucket, and nearby
 * places searched around the building's coordinates. Results come back through onPoiSearched, which
 * this class implements.
 */
public class BuildingDetailActivity extends BaseActivity<BuildListPresenter> implements BuildingView, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.xbanner)
    public XBanner xbanner;
    @BindView(R.id.tv_build_name)
    public TextView tvBuildName;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_location1)
    public TextView tvLocation1;
    @BindView(R.id.tv_subway)
    public TextView tvSubway;
    @BindView(R.id.tv_all_count)
    public TextView tvAllCount;
    @BindView(R.id.recycleView1)
    public RecyclerView recycleView1;
    @BindView(R.id.viewpager)
    public MyViewPager viewpager;
    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.recycleView2)
    public RecyclerView recyclerView2;
    /**
     * Horizontal bucket selector; its item positions are the same indexes as fragments and the
     * pager pages.
     */
    public BuildAdapter buildAdapter;
    public AroundAdapter aroundAdapter;

    /**
     * Read from the "housingid" extra, or 0 when the extra is absent; sent to the presenter and to
     * every bucket fragment.
     */
    public int housingId;
    /**
     * Taken from the layout's MapView in initMap; cleared and redrawn each time a search result is
     * accepted.
     */
    public AMap aMap;
    public PoiSearch.Query poiQuery;
    public com.amap.api.services.poisearch.PoiResult poiResult;
    /**
     * Records the way argument of the most recent searchPoi call: 1 for keyword, anything else for
     * category.
     */
    public int searchType;

    /**
     * One category code per tab, in the order initTabs adds the tabs; a tab's position indexes
     * this array, so a new tab needs a code at the same index.
     */
    public String[] poiCodes = new String[]{"150500","100100", "050000", "160100","080000"};
    /**
     * Null until showBuildingDetail runs; the tab listener checks it and skips the search while it
     * is null.
     */
    public BuildingDetailBean detailBean;
    /**
     * Holds only buckets with a positive count, in a fixed order; an entry's index is also its
     * fragment's index and its page number.
     */
    public List<BuildTypeBean> buildTypes = new ArrayList<>();
    public List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Banner image addresses, filled by showBuildingDetail and read by position when the banner
     * draws a page.
     */
    public List<String> imageUrls = new ArrayList<>();

    @Override
    public BuildListPresenter createPresenter() {
        return new BuildListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_building_detail;
    }

    /**
     * The tab listener is attached after initTabs, so selecting the first tab while the tabs are
     * added fires no callback and starts no search.
     */
    @Override
    public void initView() {
        super.initView();
        initMap();
        initTabs();

        // AroundAdapter is told the selected tab through setSelectedType each time a tab is
        // picked.
        aroundAdapter = new AroundAdapter(this);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setAdapter(aroundAdapter);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                aroundAdapter.setSelectedType(tab.getPosition());
                // Needs detailBean, which showBuildingDetail sets; a tab selected before the
                // detail arrives is searched by showBuildingDetail. A non-numeric latitude or
                // longitude throws NumberFormatException.
                if (detailBean != null) {
                    searchPoi(2,poiCodes[tab.getPosition()],"",Double.parseDouble(detailBean.getLatitude()),Double.parseDouble(detailBean.getLongitude()));
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        buildAdapter = new BuildAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycleView1.setLayoutManager(linearLayoutManager);
        recycleView1.setAdapter(buildAdapter);
        // A tap highlights the bucket and jumps the pager to the same index without animation,
        // which works only because fragments were filled in buildTypes order.
        buildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                buildAdapter.setSelectedPosition(position);
                viewpager.setCurrentItem(position,false);
            }
        });
    }

    /**
     * Tab i searches poiCodes[i], so these five tabs must stay in step with the five codes.
     */
    public final void initTabs() {
        tablayout.addTab(tablayout.newTab().setText("交通"));
        tablayout.addTab(tablayout.newTab().setText("餐饮"));
        tablayout.addTab(tablayout.newTab().setText("酒店"));
        tablayout.addTab(tablayout.newTab().setText("银行"));
        tablayout.addTab(tablayout.newTab().setText("健身"));
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives id 0, which is still sent to the presenter.
        housingId = getIntent().getIntExtra("housingid", 0);
        presenter.loadBuildingDetail(housingId);
    }

    @Override
    public void showBuildingList(List<HousesListBean1> housesListBean) {

    }

    @Override
    public void showBuildingDetail(BuildingDetailBean buildingDetailBean) {
        //搜索楼栋详情
        detailBean = buildingDetailBean;
        // With no images, one fixed placeholder image is used so that the banner still has a page.
        if (buildingDetailBean.getFloorDetailsImages().size() == 0) {
            imageUrls.add("http://oss.example/housingImage/f18500a5-4630-4250-8de1-cf178f81bfb8.jpeg");
        } else {
            for (int i = 0; i < buildingDetailBean.getFloorDetailsImages().size(); i++) {
                imageUrls.add(buildingDetailBean.getFloorDetailsImages().get(i).getImage());
            }
        }
        // The banner gets no tip texts, and each page is drawn from imageUrls at its position with
        // rounded corners of radius 10.
        xbanner.setData(imageUrls, null);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageLoader.loadRoundImage(imageUrls.get(position), (ImageView) view, 10.0F);
            }
        });
        xbanner.setCustomPageTransformer(null);
        xbanner.setPointsIsVisible(false);
        tvLocation.setText(buildingDetailBean.getParentAreaName());
        // Adds a fixed suffix to the subway name.
        tvSubway.setText(buildingDetailBean.getSubwayName() + "地铁站");
        // Searches the selected tab's code, poiCodes[0] unless another tab was picked while the
        // detail loaded.
        searchPoi(2,poiCodes[tablayout.getSelectedTabPosition()],"",Double.parseDouble(detailBean.getLatitude()),Double.parseDouble(detailBean.getLongitude()));


        BuildingDetailBean.CountVoBean countVo = buildingDetailBean.getCountVo();
        setTitleText(buildingDetailBean.getFloorName());
        tvBuildName.setText(buildingDetailBean.getAreaName());
        tvLocation1.setText(buildingDetailBean.getAreaName());
        // A bucket is added only when its count is positive, labelled with its count and given a
        // fixed id: -1 for all, then 0 to 5 by area. For example, counts of all 12, under 100 m²
        // 5, 150-200 m² 7 and 0 elsewhere give three entries at positions 0, 1 and 2 with ids -1,
        // 0 and 2.
        if (countVo.getAllCount() > 0)
            buildTypes.add(new BuildTypeBean("全部", countVo.getAllCount() + "套", -1));
        if (countVo.getLt100() > 0)
            buildTypes.add(new BuildTypeBean("100m²以下", countVo.getLt100() + "套", 0));
        if (countVo.getGt100lt150() > 0)
            buildTypes.add(new BuildTypeBean("100-150m²", countVo.getGt100lt150() + "套", 1));
        if (countVo.getGt150lt200() > 0)
            buildTypes.add(new BuildTypeBean("150-200m²", countVo.getGt150lt200() + "套", 2));
        if (countVo.getGt200lt300() > 0)
            buildTypes.add(new BuildTypeBean("200-300m²", countVo.getGt200lt300() + "套", 3));
        if (countVo.getGt300lt500() > 0)
            buildTypes.add(new BuildTypeBean("300-500m²", countVo.getGt300lt500() + "套", 4));
        if (countVo.getGt500lt1000() > 0)
            buildTypes.add(new BuildTypeBean("500-1000m²", countVo.getGt500lt1000() + "套", 5));
        buildAdapter.setNewData(buildTypes);
        // Position 0 is highlighted to match page 0, where the pager opens.
        buildAdapter.setSelectedPosition(0);
        // One list fragment per bucket, built from housingId and the bucket id, so page 2 in the
        // example above lists bucket id 2.
        for (int i = 0; i < buildTypes.size(); i++) {
            fragments.add(BuildListFragment.newInstance(housingId, buildTypes.get(i).getId()));
        }
        // The adapter is set after fragments is filled because Myadapter takes its page count from
        // that list.
        viewpager.setAdapter(new Myadapter(getSupportFragmentManager()));

    }

    /**
     * Turns off the location button, zoom buttons, zoom gestures and the location layer. A tap on
     * the map opens MapDetailActivity and passes the current text of tvLocation, the parent area
     * name once the detail has loaded, as "name".
     */
    public final void initMap() {
        MapView mapView = findViewById(R.id.mapView);
        aMap = mapView.getMap();
        final UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);
        aMap.setMyLocationEnabled(false);

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Intent intent = new Intent(BuildingDetailActivity.this, MapDetailActivity.class);
                intent.putExtra("name", tvLocation.getText().toString());
                startActivity(intent);
            }
        });
    }

    //进行poi搜索
    public final void searchPoi(int way, String type, String keyWord, double latitude, double longitude) {
        // poiQuery is replaced on every call. onPoiSearched compares each result against the latest
        // query, so results from an older search, such as after a quick tab switch, are dropped.
        searchType = way;
        // Way 1 searches by keyword with no category; any other way searches by category with an
        // empty keyword. Both search a fixed city.
        if (way == 1) {
            poiQuery = new PoiSearch.Query(keyWord, "", "杭州");
        } else {
            poiQuery = new PoiSearch.Query("", type, "杭州");
        }
        // Asks for the first page of 10 results and limits them to that city.
        poiQuery.setPageSize(10);
        poiQuery.setPageNum(0);
        poiQuery.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(this, poiQuery);
        // Limits the search to a circle of radius 1000 around the building's coordinates.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));
        // The search runs asynchronously and reports back to onPoiSearched on this activity.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * A result is applied only if its code is 1000, it is not null and its query equals poiQuery;
     * otherwise the list and the map keep what they showed before.
     */
    @Override
    public void onPoiSearched(com.amap.api.services.poisearch.PoiResult poiResult, int rCode) {
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                if (poiResult.getQuery().equals(poiQuery)) {
                    this.poiResult = poiResult;
                    List<PoiItem> poiItems = poiResult.getPois();
                    // The list takes whatever came back, even an empty list, but the map is
                    // redrawn only when there are items, so an empty result leaves the earlier
                    // markers on the map.
                    aroundAdapter.setNewData(poiItems);
                    this.poiResult.getSearchSuggestionCitys();
                    if (poiItems != null && poiItems.size() > 0) {
                        // All map markers are cleared before the new overlay is added, and
                        // zoomToSpan fits the camera to the places found.
                        aMap.clear();
                        PoiOverlay poiOverlay = new PoiOverlay(aMap, poiItems);
                        poiOverlay.removeFromMap();
                        poiOverlay.addToMap();
                        poiOverlay.zoomToSpan();
                    }
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }


    /**
     * Serves pages straight from fragments by index, so the page count and order follow that list.
     */
    public class Myadapter extends FragmentPagerAdapter {
        public Myadapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
