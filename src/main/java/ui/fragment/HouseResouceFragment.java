/*
 * Shows a list of property buildings with a banner, a horizontal row of nearby buildings, three
 * count figures, a search box and four filter popups (area, price, floor area, more). Each search
 * or filter builds a fresh HousesBean query with pageNum 1 and loadState 1 and asks the presenter
 * to load it, while pull-to-refresh reruns initData instead. Loading more raises pageNum, sets
 * loadState 2 and reuses the same query. initData fetches the houses list, nearby buildings and
 * counts in one merged stream and routes each result by the class of its data. Presenter results
 * come back through the HomeView callbacks, where loadState decides whether rows replace or extend
 * the list.
 */
package ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.CategoryBean;
import com.fy.fyzf.bean.FiltrateBean;
import com.fy.fyzf.bean.HomeBannerBean;
import com.fy.fyzf.bean.HousesBean;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.HousingCountBean;
import com.fy.fyzf.bean.NearBean;
import com.fy.fyzf.bean.NearHousingBean;
import com.fy.fyzf.bean.PriceFilterBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.GetJsonDataUtil;
import com.fy.fyzf.utils.ShareHelper;
import com.fy.fyzf.view.SpacesItemDecoration;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import app.network.ApiManager;
import app.dialog.AreaFilterPopup;
import app.dialog.AreaSizePopup;
import app.dialog.FiltrateListPopup;
import app.dialog.PriceFilterPopup;
import app.image.ImageLoader;
import app.presenter.AppConstants;
import app.presenter2.HomePresenter;
import app.view.HomeView;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

import ui.activity.AddHousingActivity;
import ui.activity.AllBuildingActivity;
import ui.activity.BuildingDetailActivity;
import ui.activity.IntegralRuleActivity;
import ui.activity.MapDetailActivity;
import ui.adapter.AreaListAdapter;
import ui.adapter.HousesListAdapter;
import ui.adapter.NearFloorAdapter;
import ui.adapter.PriceFilterAdapter;

/**
 * Fragment driven by HomePresenter; it implements HomeView so the presenter can hand back houses
 * pages, area lists and banners.
 */
public class HouseResouceFragment extends BaseFragment<HomePresenter> implements HomeView {

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.tv_add)
    public TextView tvAdd;
    @BindView(R.id.iv_test)
    public ImageView ivTest;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.iv_map)
    public ImageView ivMap;
    @BindView(R.id.rl_area)
    public RelativeLayout rlArea;
    @BindView(R.id.rl_price)
    public RelativeLayout rlPrice;
    @BindView(R.id.rl_mianji)
    public RelativeLayout rlMianji;
    @BindView(R.id.rl_more)
    public RelativeLayout rlMore;
    @BindView(R.id.ll_choose)
    public LinearLayout llChoose;
    @BindView(R.id.tv_count1)
    public TextView tvCount1;
    @BindView(R.id.tv_count2)
    public TextView tvCount2;
    @BindView(R.id.tv_count3)
    public TextView tvCount3;
    @BindView(R.id.tv_more)
    public TextView tvMore;
    @BindView(R.id.scrollView)
    public CoordinatorLayout nestedScrollView;
    @BindView(R.id.xbanner)
    public XBanner xbanner;
    @BindView(R.id.recommend_recycle)
    public RecyclerView recommendRecycle;
    /**
     * Its behaviour offset is set directly by collapseAppBar to scroll the header away before a
     * filter popup opens.
     */
    @BindView(R.id.appbarLayout)
    public AppBarLayout appBarLayout;
    /**
     * Fills the horizontal row of nearby buildings; initData replaces its data with each nearby
     * result.
     */
    public NearFloorAdapter nearFloorAdapter;
    /**
     * Static, so the area mode is shared by every instance of this fragment and kept across view
     * recreation; 1 follows the first region row (areas under 16), 2 the second row, whose data
     * comes from loadChildAreas.
     */
    public static int areaMode = 1;

    public HouseResouceFragment() {
        // Required empty public constructor
    }

    /**
     * Page of the houses list last asked for; reset to 1 by every new query, raised by load-more
     * and lowered again when a further page fails.
     */
    public int pageNum = 1;
    /**
     * Column that the next area result fills: 1 sends it to the district column, 2 to the station
     * column, and 3 (set by a station choice) fills neither.
     */
    public int filterType;
    public AreaListAdapter regionAdapter;
    public AreaListAdapter districtAdapter;
    public RecyclerView regionRecycle;
    public RecyclerView districtRecycle;
    public RecyclerView stationRecycle;
    public AreaListAdapter stationAdapter;
    /**
     * Id of the station row last chosen; it is not cleared when the area popup opens again.
     */
    public Integer selectedAreaId;
    public int loadState = 1;//1:刷新  2：加载更多
    /**
     * Rows per page; every query built in this class sets it.
     */
    public int pageSize = 10;

    /**
     * Last area list received by either area callback.
     */
    public List<AreaListBean> areaList;

    public HousesListAdapter housesAdapter;

    /**
     * Query for the houses list. Each search or filter replaces the whole object rather than
     * editing it, so choices from different popups do not combine; load-more edits only its page
     * number and size.
     */
    public HousesBean housesBean;
    /**
     * Raw text of the menu.json asset, read in onCreate.
     */
    public String menuJson;
    /**
     * These three requests are rebuilt on every initData call, so each carries the current
     * location and housesBean before they are merged.
     */
    public Observable<BaseData<NearHousingBean>> nearHousingCall;
    public Observable<BaseData<HousingCountBean>> housingCountCall;
    public Observable<BaseData<HousesListBean>> housesListCall;
    /**
     * Used by the share buttons of the houses list, reached through the static getShareHelper.
     */
    public ShareHelper shareHelper = new ShareHelper(getActivity());
    /**
     * Kept so a later initView can remove the watcher it added before adding a new one.
     */
    public TextWatcher searchWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() !=null){
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
        // Reads the menu.json asset as text and parses it into CategoryBean items with Gson; the
        // TypeToken supplies the generic list type that a plain class literal cannot express.
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        menuJson = getJsonDataUtil.getJson(getActivity(),"menu.json");

        Type type = new TypeToken<List<CategoryBean>>(){}.getType();
        List<CategoryBean> categoryBeans = new Gson().fromJson(menuJson,type);

    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_huose_resouce;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The filter groups are built first so that filtrateList is filled before the more popup
        // can read it.
        initFiltrateData();
        housesAdapter = new HousesListAdapter(getActivity());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.addItemDecoration(new SpacesItemDecoration(16));
        recycleView.setAdapter(housesAdapter);


        // Nearby buildings scroll sideways in a horizontal LinearLayoutManager.
        nearFloorAdapter = new NearFloorAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendRecycle.setLayoutManager(linearLayoutManager);
        recommendRecycle.setAdapter(nearFloorAdapter);
        // A tap opens BuildingDetailActivity with the floor id as housingid and type 1, animating
        // the tapped row's iv_logo image into the next screen under the shared element name logo.
        nearFloorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<NearHousingBean.ListBean> listBeans = adapter.getData();
                Intent intent = new Intent(getActivity(), BuildingDetailActivity.class);
                intent.putExtra("housingid",listBeans.get(position).getFloorId());
                intent.putExtra("type",1);

                ImageView imageView = view.findViewById(R.id.iv_logo);
                ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),imageView,"logo");
                startActivity(intent,activityOptionsCompat.toBundle());
            }
        });
        // Share buttons inside a row: share_wx shares to a chat and share_pyq to moments, each
        // with the row's floor image and a link carrying its floor id; any other child view does
        // nothing.
        housesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<HousesListBean.ListBean> datas =adapter.getData();
                String shareRequest = "https://share.example/shareHousing/getFloor?floorId=" + datas.get(position).getFloorId();
                if (view.getId()==R.id.share_wx) {
                    getShareHelper(HouseResouceFragment.this).shareWx(datas.get(position).getFloorImage(), shareRequest);
                }else if (view.getId()==R.id.share_pyq){
                    getShareHelper(HouseResouceFragment.this).shareWechatMoments(datas.get(position).getFloorImage(), shareRequest);
                }
            }
        });

        shareHelper.setShareListener(new ShareHelper.onShareListener() {
            @Override
            public void shareSuccess() {
            }
        });

        // A watcher from an earlier initView is removed before the new one is added, so one edit
        // cannot start two reloads.
        if(searchWatcher != null) {
            etSearch.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("搜索", s.toString());
                // Clearing the box shows the search icon and loads the unfiltered first page; any
                // text swaps the icon for the cancel label, which onViewClicked checks before
                // clearing the box.
                if (TextUtils.isEmpty(s.toString())) {
                    tvCancel.setBackgroundResource(R.mipmap.icon_search);
                    tvCancel.setText("");
                    loadState = 1;
                    pageNum = 1;
                    housesBean = new HousesBean();
                    housesBean.setPageNum(pageNum);
                    housesBean.setPageSize(pageSize);
                    refreshHouses();
                }else {
                    tvCancel.setBackgroundResource(0);
                    tvCancel.setText("取消");
                }
            }
        };
        etSearch.addTextChangedListener(searchWatcher);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search: a nonblank box sets floorName
                // to the text as typed, untrimmed, on a fresh page-1 query. The action is consumed
                // (true) even when the box is blank; other actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索要做的操作
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        loadState = 1;
                        pageNum = 1;
                        housesBean = new HousesBean();
                        housesBean.setPageNum(pageNum);
                        housesBean.setPageSize(pageSize);
                        housesBean.setFloorName(etSearch.getText().toString());
                        refreshHouses();
                    }
                    return true;
                }
                return false;
            }
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh drops search and filters from the query and reruns initData, so
                // the counts and nearby buildings reload as well.
                pageNum = 1;
                loadState = 1;
                housesBean = new HousesBean();
                housesBean.setPageNum(pageNum);
                housesBean.setPageSize(pageSize);
                initData();
            }
        });
        // pageNum is raised before it is set on the bean so the request asks for the next page,
        // with the search and filters of the list shown. loadState 2 marks the response as a
        // further page rather than a replacement.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadState = 2;
                housesBean.setPageNum(pageNum);
                housesBean.setPageSize(pageSize);
                initData();
            }
        });

        // Starting query with no filters, page 1 and size 10; it has to exist before load-more,
        // which only edits it.
        housesBean = new HousesBean();
        housesBean.setPageNum(pageNum);
        housesBean.setPageSize(pageSize);

        // Same navigation as the nearby row, for a row of the main list.
        housesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<HousesListBean.ListBean> listBeans = adapter.getData();
                Intent intent = new Intent(getActivity(),BuildingDetailActivity.class);
                intent.putExtra("housingid",listBeans.get(position).getFloorId());
                intent.putExtra("type",1);

                ImageView imageView = view.findViewById(R.id.iv_logo);
                ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),imageView,"logo");
                HouseResouceFragment.this.startActivity(intent,activityOptionsCompat.toBundle());
            }
        });
    }

    /**
     * Location query for nearby buildings, reused across calls; initData rewrites its coordinates
     * each time.
     */
    public NearBean nearBean = new NearBean();

    @Override
    public void initData() {
        // Coordinates are read from AppConstants at call time and sent as strings, and 8 nearby
        // buildings are asked for.
        nearBean.setLatitude(String.valueOf(AppConstants.latitude));
        nearBean.setLongitude(String.valueOf(AppConstants.longitude));
        nearBean.setPageSize(8);
        nearHousingCall = ApiManager.getInstance().getApiService().getNearHousings(nearBean);

        ApiManager.getInstance().getApiService().getBannerList("index_banner");

        housingCountCall = ApiManager.getInstance().getApiService().getHousingStatistics(0);

        housesListCall = ApiManager.getInstance().getApiService().getHousesList(housesBean);

        // Banners are loaded through the presenter, apart from the merged stream below.
        presenter.loadBanners("");

        // merge emits results in arrival order, so onNext cannot rely on position and tells them
        // apart by the class of data. Requests run on the io scheduler and results are handled on
        // the main thread, where views can be touched. An error from any one call ends the whole
        // merged stream in onError.
        Observable.merge(housesListCall,nearHousingCall,housingCountCall).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A further page that failed is asked for again on the next pull.
                        if (loadState == 2) {
                            pageNum--;
                        }
                        // false tells the refresh layout that the refresh or load failed; calling
                        // both closes whichever indicator is showing.
                        smartRefresh.finishRefresh(false);
                        smartRefresh.finishLoadMore(false);
                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        // A result whose error message equals AppConstants.noticeMessage sends the
                        // user to login, and the rest of that result is skipped.
                        if (baseData.errMessage != null && baseData.errMessage.equals(AppConstants.noticeMessage)) {
                            AppUtils.toLogin(getActivity());
                            return;
                        }
                        Log.e("homeApi",new Gson().toJson(baseData));
                        // NearHousingBean replaces the nearby row, HousingCountBean fills the
                        // three counts, and any other data is taken as a houses page.
                        if (baseData.data instanceof NearHousingBean) {
                            NearHousingBean nearHousingBeans = (NearHousingBean) baseData.data;
                            if (nearHousingBeans != null) {
                                nearFloorAdapter.setNewData(nearHousingBeans.getList());
                            }
                        }else if (baseData.data instanceof HousingCountBean){
                            HousingCountBean housingCountBean = (HousingCountBean) baseData.data;

                            tvCount1.setText(""+housingCountBean.getUpdateHousingTotal());
                            tvCount2.setText("" + housingCountBean.getHousingTotal());
                            tvCount3.setText("" + housingCountBean.getFloorTotal());


                        }else {
                            // Both finish calls close whichever indicator is active, since this
                            // branch can answer either a refresh or a load-more.
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                            HousesListBean houseBean = (HousesListBean) baseData.data;
                            // Null data may come from any of the three calls, so the list stays.
                            if (houseBean == null) {
                                return;
                            }
                            // An empty page sets the empty view; the list is still replaced or
                            // extended below, so a refresh with no rows shows that view.
                            if (houseBean.getList().size() <= 0) {
                                housesAdapter.setEmptyView(R.layout.layout_nodata_search, recycleView);
                            }
                            // loadState 1 replaces the rows with the new page and 2 appends it;
                            // after two pages of 10, a load-more with pageNum 3 adds rows 21 to
                            // 30.
                            if (loadState == 1) {
                                housesAdapter.setNewData(houseBean.getList());
                            } else {
                                housesAdapter.addData(houseBean.getList());
                            }
                        }

                    }
                });
    }

    /**
     * Every search and filter path loads through here with the current housesBean; unlike initData
     * it asks only for the houses list.
     */
    public final void refreshHouses() {
        presenter.loadHouses(housesBean);
    }

    @OnClick({R.id.tv_add, R.id.rl_area, R.id.rl_mianji, R.id.tv_cancel, R.id.rl_price, R.id.rl_more, R.id.iv_map,R.id.tv_more, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // The add screen opens with type 1.
                Intent intent = new Intent(getActivity(), AddHousingActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.rl_area:
                showAreaPopup();
                break;
            case R.id.rl_mianji:
                showHousingAreaPopup();
                break;
            case R.id.tv_more:
                startActivity(new Intent(getActivity(), AllBuildingActivity.class));
                break;
            case R.id.tv_cancel:
                // Acts only while the button shows the cancel label: clearing the text fires the
                // watcher's empty branch, which reloads the unfiltered list, and the keyboard is
                // hidden.
                if (tvCancel.getText().equals("取消")){
                    etSearch.setText("");
                    AppUtils.hideInput(etSearch);
                }

                break;
            case R.id.rl_more:
                showMorePopup();
                break;
            case R.id.rl_price:
                showPricePopup();
                break;
            case R.id.iv_map:
                openMapDetail();
                break;
        }
    }

    /**
     * Opens the map screen with type 1.
     */
    public final void openMapDetail() {
        Intent intent = new Intent(getActivity(), MapDetailActivity.class);
        intent.putExtra("type",1);
        startActivity(intent);
    }

    /**
     * Rows last chosen in the price and floor-area popups, handed back so a reopened popup shows
     * the choice; -1 before any choice.
     */
    public int priceIndex = -1;
    public int areaIndex = -1;
    public final void showHousingAreaPopup() {
        // The app bar is collapsed first so the filter bar is scrolled up when the popup opens
        // under rlArea.
        collapseAppBar();
        AreaSizePopup areaFilterPopwindow = new AreaSizePopup(getActivity());
        areaFilterPopwindow.setSelectedPosition(areaIndex);
        areaFilterPopwindow.showPopup(rlArea);
        PriceFilterAdapter adapter = areaFilterPopwindow.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row choice dismisses the popup, remembers the row and loads page 1 with only
                // housingArea set to the row's id, so an earlier price choice is dropped from the
                // query.
                areaFilterPopwindow.dismiss();
                areaIndex = position;
                loadState = 1;
                pageNum = 1;
                List<PriceFilterBean> data = adapter.getData();
                housesBean = new HousesBean();
                housesBean.setPageNum(pageNum);
                housesBean.setPageSize(pageSize);
                housesBean.setHousingArea(data.get(position).getId());
                refreshHouses();
            }
        });
    }

    public final void showPricePopup() {
        collapseAppBar();
        PriceFilterPopup priceFilterPopwindow = new PriceFilterPopup(getActivity());
        priceFilterPopwindow.setSelectedPosition(priceIndex);
        priceFilterPopwindow.showPopup(rlArea);
        PriceFilterAdapter adapter = priceFilterPopwindow.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same pattern with rentPrice; an earlier floor-area choice is dropped from the
                // query.
                priceFilterPopwindow.dismiss();
                loadState = 1;
                pageNum = 1;
                priceIndex = position;
                List<PriceFilterBean> data = adapter.getData();
                housesBean = new HousesBean();
                housesBean.setPageNum(pageNum);
                housesBean.setPageSize(pageSize);
                housesBean.setRentPrice(data.get(position).getId());
                refreshHouses();
            }
        });
    }

    public Integer bigOwner = null;
    public Integer qualityHouse = null;

    public final void showMorePopup() {
        collapseAppBar();
        // Both are cleared before each popup, so a group left unselected sends null.
        bigOwner = null;
        qualityHouse = null;
        // The popup gets filtrateList itself, and onConfirm reads isSelected from those same
        // objects, so checked rows are kept in the list between openings.
        FiltrateListPopup flowPopWindow = new FiltrateListPopup(getActivity(), filtrateList);
        flowPopWindow.showAsDropDown(rlArea, 0, -10);
        flowPopWindow.setOnConfirmClickListener(new FiltrateListPopup.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                //获取结果
                StringBuilder result = new StringBuilder();
                // Collects each selected child as group id followed by child id; A with 是 (id 1)
                // and B with 否 (id 0) give "A1B0".
                for (FiltrateBean fb : filtrateList) {
                    List<FiltrateBean.Children> cdList = fb.getChildren();
                    for (int x = 0; x < cdList.size(); x++) {
                        FiltrateBean.Children children = cdList.get(x);
                        if (children.isSelected()) {
                            result.append(fb.getTypeId() + children.getId());
                        }
                    }
                }
                // Splits the run into two-character tokens by inserting a comma after each; every
                // insert shifts later characters right, so the step is 3. Tracing "A1B0": a comma
                // at 2 gives "A1,B0", then index 5 equals the length and the loop ends. This
                // relies on each child id being one digit, as 1 and 0 are.
                for (int index = 2; index < result.length(); index = index + 3) {//index等于2的时候直接就可以插入第一个分隔符了
                    result.insert(index, ',');
                }

                // With nothing selected, result is empty and split yields one empty string, which
                // the emptiness check below skips, so both values stay null.
                String[] split = result.toString().split(",");
                if (split.length <= 0) {
                    return;
                }
                // The last character of a token is parsed as the value. If both rows of one group
                // are checked, the later token wins, so "A1,A0" leaves bigOwner 0. C tokens match
                // a branch but set nothing.
                for (int i = 0; i < split.length; i++) {
                    if (!TextUtils.isEmpty(split[i])) {
                        if (split[i].startsWith("A")) {
                            bigOwner = Integer.parseInt(split[i].substring(split[i].length() - 1, split[i].length()));
                        } else if (split[i].startsWith("B")) {
                            qualityHouse = Integer.parseInt(split[i].substring(split[i].length() - 1, split[i].length()));
                        } else if (split[i].startsWith("C")) {
                        }
                    }
                }

                // Builds a fresh page-1 query with only these two values set.
                loadState = 1;
                pageNum = 1;
                housesBean = new HousesBean();
                housesBean.setPageNum(pageNum);
                housesBean.setPageSize(pageSize);
                housesBean.setQualityHouse(qualityHouse);
                housesBean.setBigOwner(bigOwner);
                refreshHouses();
            }
        });
    }

    public List<FiltrateBean> filtrateList = new ArrayList<>();

    /**
     * Builds the two yes/no groups of the more popup: type A for bigOwner and type B for
     * qualityHouse, each with rows 是 (id 1) and 否 (id 0). The one-letter type ids must match the
     * prefixes that onConfirm checks.
     */
    public final void initFiltrateData () {
        String[] ownerLabels = new String[]{"是", "否"};
        Integer[] ids = new Integer[]{1, 0};
        String[] qualityLabels = new String[]{"是", "否"};
        FiltrateBean fb1 = new FiltrateBean();
        fb1.setTypeName("是否大业主");
        fb1.setTypeId("A");
        List<FiltrateBean.Children> cdList1 = new ArrayList<>();
        for (int x = 0; x < ownerLabels.length; x++) {
            FiltrateBean.Children cd = new FiltrateBean.Children();
            cd.setValue(ownerLabels[x]);
            cd.setId(ids[x]);
            cdList1.add(cd);
        }
        fb1.setChildren(cdList1);

        FiltrateBean fb2 = new FiltrateBean();
        fb2.setTypeName("是否优质房源");
        fb2.setTypeId("B");
        List<FiltrateBean.Children> cdList2 = new ArrayList<>();
        for (int x = 0; x < qualityLabels.length; x++) {
            FiltrateBean.Children cd = new FiltrateBean.Children();
            cd.setValue(qualityLabels[x]);
            cd.setId(ids[x]);
            cdList2.add(cd);
        }
        fb2.setChildren(cdList2);

        // initView runs again when the view is recreated, so the groups start afresh.
        filtrateList.clear();
        filtrateList.add(fb1);
        filtrateList.add(fb2);
    }


    /**
     * Level sent with area requests: 1 for region and district choices, 2 after a station choice;
     * showAreaPopup resets it to 1 and parentAreaId to 16 on each opening.
     */
    public Integer levelFlag = 1;
    public Integer parentAreaId = 16;

    /**
     * 收起app bar，滚动到推荐列表下方
     */
    public void collapseAppBar() {
        ViewGroup.LayoutParams params = appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        // Only an AppBarLayout.Behavior can be offset this way; any other behaviour leaves the bar
        // as it is. The offset is the bottom edge of the nearby row, so a row at y 300 with height
        // 200 moves the bar up by 500 pixels.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            float offset = recommendRecycle.getY() + recommendRecycle.getHeight();
            appBarLayoutBehavior.setTopAndBottomOffset((int) (-offset));
        }
    }

    /**
     * Builds three area columns in a fresh popup on each opening; a choice in one column requests
     * the next column's data, and filterType tells the area callbacks which column to fill.
     */
    public final void showAreaPopup() {
        collapseAppBar();
        levelFlag = 1;
        parentAreaId = 16;
        AreaFilterPopup areaFilterPopwindow = new AreaFilterPopup(getActivity());
        areaFilterPopwindow.showPopup(rlArea);
        regionRecycle = areaFilterPopwindow.getRecyclerView(1);
        districtRecycle = areaFilterPopwindow.getRecyclerView(2);
        stationRecycle = areaFilterPopwindow.getRecyclerView(3);

        regionAdapter = new AreaListAdapter();
        districtAdapter = new AreaListAdapter();
        stationAdapter = new AreaListAdapter();

        regionRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        districtRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        stationRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));

        regionRecycle.setAdapter(regionAdapter);
        districtRecycle.setAdapter(districtAdapter);
        stationRecycle.setAdapter(stationAdapter);

        // The district and station columns start with -1 as their selected position.
        stationAdapter.setSelectedPosition(-1);
        districtAdapter.setSelectedPosition(-1);


        // The region column has two fixed rows: id 16 labelled 区域 (area mode 1) and id 2 labelled
        // 地铁 (area mode 2).
        List<AreaListBean> listBean = new ArrayList<>();
        listBean.add(new AreaListBean(16, "区域", "区域"));
        listBean.add(new AreaListBean(2, "地铁", "地铁"));
        regionAdapter.setNewData(listBean);

        // The click on the first region row is posted so it runs after the column has laid out its
        // rows; before layout findViewByPosition has no view to return.
        regionRecycle.post(new Runnable() {
            @Override
            public void run() {
                View view = regionRecycle.getLayoutManager().findViewByPosition(0);
                view.performClick();
            }
        });


        // This first request goes out before any listener here sets filterType, so its result is
        // routed by whatever filterType the fragment last held.
        requestAreaList(levelFlag, 16);
        regionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                levelFlag = 1;
                filterType = 1;
                regionAdapter.setSelectedPosition(position);
                // Row 0 loads areas under parent 16 through loadAreas; any other row switches to
                // mode 2 and loads children of 0 through loadChildAreas. filterType 1 sends the
                // answer to the district column.
                if (position == 0) {
                    areaMode = 1;
                    requestAreaList(levelFlag, 16);
                } else {
                    areaMode = 2;
                    requestSubAreaList(levelFlag, 0);
                }
            }
        });

        districtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                districtAdapter.setSelectedPosition(position);
                levelFlag = 1;
                filterType = 2;
                AreaListBean areaListBean = (AreaListBean) adapter.getData().get(position);
                // The chosen district's id becomes the parent of the station request; filterType 2
                // sends the answer to the station column.
                parentAreaId = areaListBean.getId();
                if (areaMode == 1) {
                    requestAreaList(levelFlag, parentAreaId);
                } else {
                    requestSubAreaList(levelFlag, parentAreaId);
                }
            }
        });

        stationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                stationAdapter.setSelectedPosition(position);
                // levelFlag 2 and filterType 3: the request still goes out, but neither area
                // callback fills a column for type 3, so the columns stay as they are.
                levelFlag = 2;
                filterType = 3;
                AreaListBean areaListBean = (AreaListBean) adapter.getData().get(position);
                parentAreaId = areaListBean.getId();
                // housesBean holds the query of the list shown, which a further page reuses, so the
                // choice waits for the confirm button. Confirm uses selectedAreaId, which holds
                // getId.
                selectedAreaId = areaListBean.getId();
                if (areaMode == 1) {
                    requestAreaList(levelFlag, parentAreaId);
                } else {
                    requestSubAreaList(levelFlag, parentAreaId);
                }


            }
        });

        // tv_suer applies the chosen area; tv_default below clears all filters.
        TextView textView = (TextView) areaFilterPopwindow.findViewById(R.id.tv_suer);

        areaFilterPopwindow.findViewById(R.id.tv_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the query to no filters at page 1 and closes the popup.
                areaFilterPopwindow.getPopupWindow().dissmiss();
                loadState = 1;
                pageNum = 1;
                housesBean = new HousesBean();
                housesBean.setPageNum(pageNum);
                housesBean.setPageSize(pageSize);
                refreshHouses();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadState = 1;
                pageNum = 1;
                // Mode 1 sends the station column's selected id as placeId together with
                // selectedAreaId; mode 2 sends the station id as subwayId and the district id as
                // subwayParentId. The popup closes after the load starts.
                if (areaMode == 1) {
                    housesBean = new HousesBean();
                    housesBean.setPageNum(pageNum);
                    housesBean.setPageSize(pageSize);
                    housesBean.setPlaceId(stationAdapter.getSelectedId());
                    housesBean.setAreaId(selectedAreaId);
                } else {
                    housesBean = new HousesBean();
                    housesBean.setPageNum(pageNum);
                    housesBean.setPageSize(pageSize);
                    housesBean.setSubwayId(stationAdapter.getSelectedId());
                    housesBean.setSubwayParentId(districtAdapter.getSelectedId());
                }
                refreshHouses();
                areaFilterPopwindow.getPopupWindow().dissmiss();
            }
        });
    }

    public final void requestAreaList(Integer flag, Integer parentID) {
        presenter.loadAreas(flag, parentID);
    }

    public void requestSubAreaList(int flag, int parentID) {
        presenter.loadChildAreas(parentID);
    }

    @Override
    public void showHomeHouses(HousesListBean housesListBean) {
        // Shows a houses page from the presenter with the same rules as the houses branch of
        // initData: both indicators close, a null or empty page sets the empty view, and loadState
        // picks replace or append. A null page returns after the empty view is set, leaving the
        // rows as they were.
        Log.e("楼盘", new Gson().toJson(housesListBean));
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if (housesListBean == null || housesListBean.getList().size() <= 0) {
            housesAdapter.setEmptyView(R.layout.layout_nodata_search, recycleView);
        }
        if (housesListBean == null) {
            return;
        }
        if (loadState == 1) {
            housesAdapter.setNewData(housesListBean.getList());
        } else {
            housesAdapter.addData(housesListBean.getList());
        }
    }

    @Override
    public void showHomeAreaList(List<AreaListBean> listBeans) {
        // Fills the column chosen by filterType without selecting any row, unlike showHomeAreas;
        // any other filterType only stores the list.
        areaList = listBeans;
        int type = filterType;
        if (type == 1) {
            districtAdapter.setNewData(listBeans);
            areaList.size();
            districtRecycle.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else if (type == 2) {
            stationAdapter.setNewData(listBeans);
        }
    }

    @Override
    public void showHomeAreas(List<AreaListBean> listBeans) {
        areaList = listBeans;
        int type = filterType;
        if (type == 1) {
            districtAdapter.setNewData(listBeans);
            areaList.size();
            // Selecting the first row runs that column's own listener, which sets filterType and
            // requests the next level. One result can therefore chain down to the stations. The
            // rows are not laid out yet, so the listener is called rather than a row clicked.
            districtAdapter.getOnItemClickListener().onItemClick(districtAdapter, null, 0);
        } else if (type == 2) {
            // Selecting the first station runs the station listener, which sets filterType 3 and
            // stores that station's id, so a confirm right after a region choice sends the first
            // station.
            stationAdapter.setNewData(listBeans);
            stationAdapter.getOnItemClickListener().onItemClick(stationAdapter, null, 0);
        }
    }

    @Override
    public void showHomeRefresh() {
    }

    @Override
    public void showHomeHouseList(HousesListBean housesListBean) {
    }

    @Override
    public void showHomeAction(BaseData baseData, int type) {
    }

    @Override
    public void showHomeResult(BaseData baseData, int type) {
    }

    @Override
    public void showBanners(List<HomeBannerBean> homeBannerBeans) {
        // Each banner's value is used as an image address; the list is captured by the loader
        // below, which draws position i from it with a corner radius of 5.
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < homeBannerBeans.size(); i++) {
            imgList.add(homeBannerBeans.get(i).getValue());
        }
        xbanner.setData(imgList, null);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageLoader.loadRoundImage(imgList.get(position), (ImageView) view, 5.0F);
            }
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Only the second banner (position 1) opens IntegralRuleActivity; taps on other
                // banners do nothing.
                if (position == 1) {
                    startActivity(new Intent(getActivity(), IntegralRuleActivity.class));
                }
            }
        });
        xbanner.setCustomPageTransformer(null);
        xbanner.setPageChangeDuration(500);
    }


    /**
     * The static accessors from here on read or write this fragment's fields for callers holding
     * an instance; each setter returns the value it stored.
     */
    public static ShareHelper getShareHelper(HouseResouceFragment fragment){

        return  fragment.shareHelper;
    }

    public static int getLoadState(HouseResouceFragment fragment){

        return  fragment.loadState;
    }

    public static int setFilterType(HouseResouceFragment fragment, int value){

        fragment.filterType = value;
        return  value;
    }

    public static int setLoadState(HouseResouceFragment fragment, int value){

        fragment.loadState = value;
        return  value;
    }

    public static void requestAreaListFor(HouseResouceFragment fragment,Integer flag,Integer parentAreaId){

        fragment.requestAreaList(flag,parentAreaId);
    }

    public static Integer getParentAreaId(HouseResouceFragment fragment){

        return  fragment.parentAreaId;
    }

    public static Integer setParentAreaId(HouseResouceFragment fragment, Integer value){

        fragment.parentAreaId = value;
        return  value;
    }

    public static Integer getSelectedAreaId(HouseResouceFragment fragment){

        return  fragment.selectedAreaId;
    }

    public static Integer setSelectedAreaId(HouseResouceFragment fragment, Integer value){

        fragment.selectedAreaId = value;
        return  value;
    }

    public static int getPageNum(HouseResouceFragment fragment){

        return  fragment.pageNum;
    }

    public static int setPageNum(HouseResouceFragment fragment, int value){

        fragment.pageNum = value;
        return  value;
    }

    /**
     * Post-increment: returns the page before raising it, so with pageNum 3 it returns 3 and
     * leaves 4.
     */
    public static int nextPageNum(HouseResouceFragment fragment){

        return  fragment.pageNum++;
    }

    public static HousesBean getHousesBean(HouseResouceFragment fragment){

        return  fragment.housesBean;
    }

    public static HousesBean setHousesBean(HouseResouceFragment fragment, HousesBean value){

        fragment.housesBean = value;
        return  value;
    }

    public static int getPageSize(HouseResouceFragment fragment){

        return  fragment.pageSize;
    }

    /**
     * Same load as the instance refreshHouses, using the fragment's current housesBean.
     */
    public static void refreshHouses(HouseResouceFragment fragment){

        fragment.refreshHouses();
    }

    public static NearFloorAdapter getNearFloorAdapter(HouseResouceFragment fragment){

        return  fragment.nearFloorAdapter;
    }

    public static int setAreaIndex(HouseResouceFragment fragment, int value){

        fragment.areaIndex = value;
        return  value;
    }

    public static int setPriceIndex(HouseResouceFragment fragment, int value){

        fragment.priceIndex = value;
        return  value;
    }

    /**
     * Returns the live filtrateList field, so changes made through it reach the more popup.
     */
    public static List getFiltrateList(HouseResouceFragment fragment){

        return  fragment.filtrateList;
    }

}
