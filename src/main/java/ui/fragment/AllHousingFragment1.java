/*
 * Shows a paged list of houses that HomePresenter loads and returns through the HomeView callbacks
 * here, with a search box, pull-to-refresh, load-more and four filter popups (size, price, more,
 * area/subway). Each new query rebuilds housesRequest, sets loadMode to 1 and pageNum to 1, then
 * calls requestData; load-more only bumps the page and sets loadMode 2, so showHomeHouses appends
 * instead of replacing. viewMode, read from the arguments, decides whether a tap opens a house
 * detail or selects houses, and tv_save hands the selection back to AllHousingActivity. The area
 * popup drives a three-column cascade through the shared fields selectedLevel, filterMode,
 * areaLevel and areaId.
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CommonDialog;
import app.dialog.AreaFilterPopup;
import app.dialog.AreaSizePopup;
import app.dialog.FiltrateListPopup;
import app.dialog.PriceFilterPopup;
import app.presenter2.HomePresenter;
import app.view.HomeView;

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
import com.fy.fyzf.bean.PriceFilterBean;
import com.fy.fyzf.bean.SearchPassengerBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.GetJsonDataUtil;
import com.fy.fyzf.utils.ShareHelper;
import com.fy.fyzf.view.SpacesItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import ui.activity.AllHousingActivity;
import ui.activity.HouseDetailActivity;
import ui.adapter.AreaListAdapter;
import ui.adapter.MatchHousingAdapter;
import ui.adapter.PriceFilterAdapter;

public class AllHousingFragment1 extends BaseFragment<HomePresenter> implements HomeView {

    @BindView(R.id.rl_mianji)
    public RelativeLayout rlMianji;
    @BindView(R.id.rl_area)
    public RelativeLayout rlArea;
    @BindView(R.id.rl_more)
    public RelativeLayout rlMore;
    @BindView(R.id.rl_price)
    public RelativeLayout rlPrice;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * Built in initView from viewMode and multiSelect; besides the rows it holds the
     * checked-position map and the single selected position that tv_save and the item click
     * handler read.
     */
    public MatchHousingAdapter housesAdapter;

    /**
     * From argument "param2"; 1 opens the detail screen on tap and labels the save button for
     * favorites, any other value selects houses, and tv_save checks for exactly 2 to return a
     * single house.
     */
    public int viewMode;

    /**
     * Kept in a field so a second initView call can detach the old watcher first; otherwise both
     * would fire on every edit and send two requests.
     */
    public TextWatcher searchWatcher;
    /**
     * 1-based page sent to the server; every new query resets it to 1 and only load-more
     * increments it.
     */
    public int pageNum = 1;
    /**
     * 1 means the next showHomeHouses result replaces the list, 2 means it is appended.
     */
    public int loadMode = 1;
    /**
     * Rebuilt by every search, filter and refresh with only paging plus that path's own field, so
     * such a request never carries a filter set by an earlier one. Load more keeps it.
     */
    public HousesBean housesRequest;
    public int pageSize = 10;
    /**
     * From argument "param1"; sent with favorite add and remove requests and passed to the detail
     * screen.
     */
    public int customerId;
    /**
     * Value of the "A" group in the more-filter popup, sent as bigOwner; null means no choice was
     * made.
     */
    public Integer qualityFilter;
    /**
     * Value of the "B" group in the more-filter popup; null leaves it out of the request.
     */
    public Integer qualityHouse = null;
    /**
     * Value of the "C" group in the more-filter popup; 1 is the default when no status is picked.
     */
    public Integer housingStatus = 1;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_save)
    public TextView tvSave;

    /**
     * One object reused for every favorite request; customerId and housingId are overwritten on
     * each confirm before it is sent.
     */
    public SearchPassengerBean searchBean = new SearchPassengerBean();

    /**
     * Filled by initFilterData and handed to FiltrateListPopup; showMoreFilter's confirm reads the
     * selected flag of each child from this same list.
     */
    public List<FiltrateBean> filtrateList = new ArrayList<>();

    @Override
    public HomePresenter createPresenter() {
        // Passing this view lets the presenter report results through the HomeView methods below.
        return new HomePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both stay 0, so viewMode 0 takes the selection path rather than the
        // detail path.
        if (getArguments() != null) {
            customerId = getArguments().getInt("param1");
            viewMode = getArguments().getInt("param2");
        }
        // Reads the menu.json asset into menuJson as raw text.
        menuJson = new GetJsonDataUtil().getJson(getActivity(), "menu.json");
        List<CategoryBean> info = new Gson().fromJson(menuJson, new TypeToken<List<CategoryBean>>() {
        }.getType());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_housing;
    }

    /**
     * Holds the latest area rows received; both area callbacks overwrite it.
     */
    public List<AreaListBean> areaList;

    @Override
    public void initView(View view) {
        super.initView(view);
        // Builds the filter groups before anything can open the more-filter popup that shows them.
        initFilterData();
        // multiSelect is read once here, so the adapter keeps whatever value the field has at this
        // moment.
        housesAdapter = new MatchHousingAdapter(getActivity(), viewMode, multiSelect);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.addItemDecoration(new SpacesItemDecoration(16));
        recycleView.setAdapter(housesAdapter);
        // viewMode 1 gets the favorite-style button; every other mode gets a plain confirm button.
        if (viewMode == 1) {
            tvSave.setBackground(getResources().getDrawable(R.drawable.shape_save_housing));
            tvSave.setText("确认收藏");

        } else {
            tvSave.setText("确定");

            tvSave.setBackground(getResources().getDrawable(R.drawable.shape_add_house));
        }

        // Handles taps on a row's share and star buttons; the share link is built from the row's
        // housing id.
        housesAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            List<HousesListBean.ListBean> data = adapter.getData();
            String url = "https://www.housing-share.example/shareHousing/getHousing?housingId=" + data.get(position).getHousingId();
            if (view1.getId() == R.id.share_wx) {
                ShareHelper shareHelper = new ShareHelper(getActivity());
                shareHelper.shareWx(data.get(position).getHousingImage(), url);

            } else if (view1.getId() == R.id.share_pyq) {
                ShareHelper shareHelper = new ShareHelper(getActivity());
                shareHelper.shareWechatMoments(data.get(position).getHousingImage(), url);
            } else if (view1.getId() == R.id.iv_star) {
                CommonDialog commonDialog = new CommonDialog(getActivity());
                // A null collection means the house is not yet a favorite, so the dialog asks to
                // add it; otherwise it asks to remove it.
                if (data.get(position).getCollection() == null) {
                    commonDialog.setContent("是否收藏该房源？");
                } else {
                    commonDialog.setContent("是否取消收藏该房源？");
                }

                commonDialog.show();

                commonDialog.setDialogCallback(new CommonDialog.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        searchBean.setCustomerId(customerId);
                        searchBean.setHousingId(data.get(position).getHousingId());
                        // The same null test picks add or remove, and the row position is passed
                        // along with the request.
                        if (data.get(position).getCollection() == null) {
                            presenter.modifyHouse(searchBean, position);
                        }else {
                            presenter.removeHouse(searchBean,position);
                        }

                        commonDialog.show();
                    }
                });

            }
        });


        // Detaches a watcher left by an earlier initView so edits are not handled twice.
        if (searchWatcher != null) {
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
                // Clearing the box restores the search icon and reloads page 1 with a fresh
                // request, so a previous floor-name search or filter is dropped.
                if (TextUtils.isEmpty(s.toString())) {
                    //文本为空
                    tvCancel.setBackgroundResource(R.mipmap.icon_search);
                    tvCancel.setText("");
                    loadMode = 1;
                    pageNum = 1;
                    housesRequest = new HousesBean();
                    housesRequest.setPageNum(pageNum);
                    housesRequest.setPageSize(pageSize);
                    requestData();

                } else {

                    // Non-empty text replaces the icon with the cancel label, which onViewClicked
                    // checks before clearing the box.
                    tvCancel.setBackgroundResource(0);
                    tvCancel.setText("取消");
                }


            }
        };

        etSearch.addTextChangedListener(searchWatcher);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; it is consumed even when the
                // trimmed text is blank, in which case no request is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索动作
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        //这里请求搜索
                        loadMode = 1;
                        pageNum = 1;
                        housesRequest = new HousesBean();
                        housesRequest.setPageNum(pageNum);
                        housesRequest.setPageSize(pageSize);
                        housesRequest.setFloorName(etSearch.getText().toString());
                        requestData();
                    }

                    return true;
                }
                return false;
            }
        });

        // Pull-to-refresh also drops any search or filter and starts again at page 1.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            loadMode = 1;
            housesRequest = new HousesBean();
            housesRequest.setPageNum(pageNum);
            housesRequest.setPageSize(pageSize);
            requestData();
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // loadMode 2 makes showHomeHouses append this page instead of replacing the list.
                // housesRequest keeps the search or filter the list was loaded with.
                pageNum++;
                loadMode = 2;
                housesRequest.setPageNum(pageNum);
                housesRequest.setPageSize(pageSize);
                requestData();
            }
        });
        // Gives housesRequest its first value here, so load-more, which only updates its page
        // fields, always finds an object.
        housesRequest = new HousesBean();
        housesRequest.setPageNum(pageNum);
        housesRequest.setPageSize(pageSize);

        housesAdapter.setOnItemClickListener((adapter, clickedView, position) -> {
            List<HousesListBean.ListBean> listBeans = adapter.getData();
            // In mode 1 a tap opens the detail screen with the housing id, its favorite state and
            // the customer id.
            if (viewMode == 1) {
                //列表点击跳转详情

                Intent intent = new Intent(getActivity(), HouseDetailActivity.class);
                intent.putExtra("housingid", listBeans.get(position).getHousingId());
                intent.putExtra("collection", listBeans.get(position).getCollection());

                intent.putExtra("customerId", customerId);
                startActivity(intent);

            } else {

                // Multi-select toggles both the bean's check flag and the adapter's position
                // entry, then redraws every row to show the new state.
                if (multiSelect) {
                    if (listBeans.get(position).isCheck()) {
                        listBeans.get(position).setCheck(false);
                        housesAdapter.checkedStates.remove(position);
                    } else {
                        housesAdapter.checkedStates.put(position, true);
                        listBeans.get(position).setCheck(true);
                    }
                    housesAdapter.notifyDataSetChanged();

                } else {
                    // Single select marks the row and prepares resultIntent with the bean under
                    // "data"; tv_save returns it, and it stays null until a row is tapped.
                    housesAdapter.setSelectedPosition(position);
                    HousesListBean.ListBean bean = listBeans.get(position);
                    resultIntent = new Intent();
                    resultIntent.putExtra("data", bean);
                }
            }

        });
    }

    @Override
    public void requestData() {
        // The page comes back through showHomeHouses, which uses loadMode to decide replace or
        // append.
        presenter.loadHouses(housesRequest);

    }

    public boolean multiSelect;

    @Override
    public void showHomeHouses(HousesListBean housesListBean) {
        // Both indicators are closed because either a refresh or a load-more may have started this
        // request.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if (housesListBean.getList().size() <= 0 || housesListBean == null) {
            // An empty page installs the no-data layout as the adapter's empty view.
            housesAdapter.setEmptyView(R.layout.layout_nodata_search, recycleView);
        }
        // Example: after page 1 shows 10 rows, load-more with loadMode 2 adds page 2's rows after
        // them instead of replacing them.
        if (loadMode == 1) {
            housesAdapter.setNewData(housesListBean.getList());
        } else {
            housesAdapter.addData(housesListBean.getList());
        }
    }

    @Override
    public void showHomeAreas(List<AreaListBean> areaList) {
        this.areaList = areaList;
        // selectedLevel tells which column this result belongs to: 1 fills the district column, 2
        // the subway column, and any other value, such as 3 after a subway-row tap or 0 before any
        // tap, fills nothing and ends the cascade.
        if (selectedLevel == 1) {
            districtAdapter.setNewData(areaList);
            if (areaList.size() > 0) {
                // Selecting the first row chains into the district handler, which asks for the next
                // level. The new rows are not laid out yet, so the handler is called rather than a
                // row clicked.
                districtAdapter.getOnItemClickListener().onItemClick(districtAdapter, null, 0);

            }
        } else if (selectedLevel == 2) {
            // Calling the subway handler sets selectedLevel to 3 and requests again, so the next
            // result matches no branch here and the chain stops.
            subwayAdapter.setNewData(areaList);
            if (areaList.size() > 0) {
                subwayAdapter.getOnItemClickListener().onItemClick(subwayAdapter, null, 0);
            }

        }
    }

    @Override
    public void showHomeAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
        // Like showHomeAreas, except the first district row is clicked through its view, and a
        // level-2 result only fills the subway column without selecting a row.
        if (selectedLevel == 1) {
            districtAdapter.setNewData(areaList);
            if (areaList.size() > 0) {

                // post waits for the new rows to be laid out so findViewByPosition(0) can return
                // the first row's view.
                districtListView.post(() ->
                        districtListView.getLayoutManager().findViewByPosition(0).performClick()

                );

            }
        } else if (selectedLevel == 2) {
            subwayAdapter.setNewData(areaList);
        }
    }


    /**
     * HomeView callbacks this screen has no use for are left empty.
     */
    @Override
    public void showHomeResult(BaseData data, int action) {

    }

    @Override
    public void showHomeAction(BaseData data, int action) {

    }

    @Override
    public void showBanners(List<HomeBannerBean> list) {

    }

    @Override
    public void showHomeHouseList(HousesListBean housesListBean) {

    }

    @Override
    public void showHomeRefresh() {

    }

    /**
     * Butter Knife routes clicks on these views here; the search box id is bound too but has no
     * case of its own.
     */
    @OnClick({R.id.tv_save, R.id.tv_cancel, R.id.et_search, R.id.rl_area, R.id.rl_price, R.id.rl_mianji, R.id.rl_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_mianji:
                showSizeFilter();
                break;
            case R.id.rl_area:
                showAreaFilter();
                break;
            case R.id.rl_more:
                showMoreFilter();
                break;
            case R.id.rl_price:
                showPriceFilter();
                break;
            case R.id.tv_cancel:
                // The label reads cancel only while the box has text; clearing it fires the text
                // watcher, which restores the icon and reloads the unfiltered first page.
                if (tvCancel.getText().equals("取消")) {
                    etSearch.setText("");
                    AppUtils.hideInput(etSearch);
                }
                break;
            case R.id.tv_save:
                // Mode 2 returns the single picked house with result code 10001; any other mode
                // returns the adapter's checked housing ids with code 10002, and both close the
                // host activity.
                if (viewMode == 2) {
                    AllHousingActivity activity = (AllHousingActivity) getActivity();
                    activity.setResult(10001, resultIntent);
                    activity.finish();
                } else {
                    AllHousingActivity activity = (AllHousingActivity) getActivity();
                    activity.setResult(10002, new Intent().putExtra("data", housesAdapter.getCheckedHousingIds()));

                    activity.finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * These columns and adapters are created anew each time showAreaFilter opens, and the area
     * callbacks write into whichever set is current.
     */
    public RecyclerView areaListView;
    public RecyclerView districtListView;
    public RecyclerView subwayListView;
    public AreaListAdapter areaAdapter;
    public AreaListAdapter districtAdapter;
    public AreaListAdapter subwayAdapter;


    /**
     * Which column the next area result fills; each area handler sets it before it sends its
     * request.
     */
    public int selectedLevel;
    public String menuJson;
    /**
     * Set by a single-select tap and returned by tv_save in mode 2.
     */
    public Intent resultIntent;


    public final void showSizeFilter() {
        // Shown anchored at rlArea; tapping a size row closes the popup and requests page 1 with
        // that row's id as the only filter.
        AreaSizePopup areaFilterPopwindow = new AreaSizePopup(getActivity());
        areaFilterPopwindow.showPopup(rlArea);
        PriceFilterAdapter priceFilterAdapter = areaFilterPopwindow.getAdapter();

        priceFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            areaFilterPopwindow.dismiss();
            loadMode = 1;
            pageNum = 1;
            List<PriceFilterBean> objects = adapter.getData();
            housesRequest = new HousesBean();
            housesRequest.setPageNum(pageNum);
            housesRequest.setPageSize(pageSize);
            // The tapped row's id becomes the dimension value; no other filter is carried over.
            housesRequest.setDimension(objects.get(position).getId());

            requestData();

        });
    }

    public final void showPriceFilter() {
        // Works like the size popup: a tapped row closes it and reloads page 1 filtered only by
        // that row's id as price.
        PriceFilterPopup priceFilterPopwindow = new PriceFilterPopup(getActivity());
        priceFilterPopwindow.showPopup(rlArea);
        PriceFilterAdapter priceFilterAdapter = priceFilterPopwindow.getAdapter();
        priceFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            priceFilterPopwindow.dismiss();
            loadMode = 1;
            pageNum = 1;

            List<PriceFilterBean> objects = adapter.getData();
            housesRequest = new HousesBean();
            housesRequest.setPageNum(pageNum);
            housesRequest.setPageSize(pageSize);
            housesRequest.setPrice(objects.get(position).getId());
            requestData();

        });
    }


    /**
     * 更多筛选
     */

    public final void showMoreFilter() {
        // Reset each time the popup opens, so a confirm with no A, B or C choice falls back to no
        // owner or quality filter and status 1.
        qualityFilter = null;
        qualityHouse = null;
        housingStatus = 1;
        // Shown as a drop-down under rlArea, shifted up by 10 pixels.
        FiltrateListPopup flowPopWindow = new FiltrateListPopup(getActivity(), filtrateList);
        flowPopWindow.showAsDropDown(rlArea, 0, -10);
        flowPopWindow.setOnConfirmClickListener(new FiltrateListPopup.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                // Joins type letter and child id for each selected child, e.g. status id 3 chosen
                // under group C and id 1 under group A gives "A1C3".
                StringBuilder sb = new StringBuilder();
                for (FiltrateBean fb : filtrateList) {
                    List<FiltrateBean.Children> cdList = fb.getChildren();
                    for (int x = 0; x < cdList.size(); x++) {
                        FiltrateBean.Children children = cdList.get(x);
                        if (children.isSelected()) {
                            sb.append(fb.getTypeId()).append(children.getId());
                        }
                    }
                }
                // separate each type-letter/id pair with a comma
                for (int index = 2; index < sb.length(); index += 3) {
                    sb.insert(index, ',');

                }
                String[] strings = sb.toString().split(",");
                if (strings.length <= 0) {
                    return;

                }
                for (int i = 0; i < strings.length; i++) {
                    // With nothing selected the builder is empty and splits into one empty string,
                    // which this check skips, so the defaults set when the popup opened are sent.
                    if (!TextUtils.isEmpty(strings[i])) {
                        if (strings[i].startsWith("A")) {
                            // Only the last character is parsed, so "A1" gives 1; the group letter
                            // picks which field receives it.
                            qualityFilter = Integer.parseInt(strings[i].substring(strings[i].length() - 1, strings[i].length()));
                        } else if (strings[i].startsWith("B")) {
                            qualityHouse = Integer.parseInt(strings[i].substring(strings[i].length() - 1, strings[i].length()));
                        } else if (strings[i].startsWith("C")) {
                            housingStatus = Integer.parseInt(strings[i].substring(strings[i].length() - 1, strings[i].length()));

                        }
                    }

                }
                // Starts a fresh page-1 request holding only these three values; a null field is
                // passed to its setter as null.
                loadMode = 1;
                pageNum = 1;
                housesRequest = new HousesBean();
                housesRequest.setPageNum(pageNum);
                housesRequest.setPageSize(pageSize);
                housesRequest.setQualityHouse(qualityHouse);
                housesRequest.setBigOwner(qualityFilter);
                housesRequest.setHousingStatus(housingStatus);
                requestData();


            }
        });

    }

    /**
     * Builds the three groups the more-filter popup shows, replacing those of an earlier call in
     * filtrateList. The type ids A, B and C are the prefixes showMoreFilter parses back, and every
     * id is one digit, which its comma insertion relies on.
     */
    public final void initFilterData() {
        // Yes maps to 1 and no to 0; groups A and B share these ids.
        String[] ownerLabels = new String[]{"是", "否"};
        Integer[] yesNoIds = new Integer[]{1, 0};

        // Parallel to statusLabels: both have seven entries and are indexed together below.
        Integer[] statusId = new Integer[]{1, 2, 3, 4, 5, 6, 7};

        String[] qualityLabels = new String[]{"是", "否"};
        // Seven status labels, paired by index with ids 1 to 7.
        String[] statusLabels = new String[]{"有效", "已租", "暂缓", "我租", "租售", "我售", "非有效"};
        FiltrateBean fb1 = new FiltrateBean();
        fb1.setTypeName("是否大业主");
        fb1.setTypeId("A");
        List<FiltrateBean.Children> childrenList = new ArrayList<>();
        for (int x = 0; x < ownerLabels.length; x++) {
            FiltrateBean.Children cd = new FiltrateBean.Children();
            cd.setValue(ownerLabels[x]);
            cd.setId(yesNoIds[x]);
            childrenList.add(cd);
        }
        fb1.setChildren(childrenList);
        FiltrateBean fb2 = new FiltrateBean();
        fb2.setTypeName("是否优质房源");
        fb2.setTypeId("B");
        List<FiltrateBean.Children> childrenList2 = new ArrayList<>();
        for (int x = 0; x < qualityLabels.length; x++) {
            FiltrateBean.Children cd = new FiltrateBean.Children();
            cd.setValue(qualityLabels[x]);
            cd.setId(yesNoIds[x]);
            childrenList2.add(cd);
        }

        fb2.setChildren(childrenList2);

        FiltrateBean fb3 = new FiltrateBean();
        fb3.setTypeName("状态");
        fb3.setTypeId("C");
        List<FiltrateBean.Children> childrenList3 = new ArrayList<>();
        for (int x = 0; x < statusLabels.length; x++) {
            FiltrateBean.Children cd = new FiltrateBean.Children();
            cd.setValue(statusLabels[x]);
            cd.setId(statusId[x]);
            childrenList3.add(cd);
        }

        fb3.setChildren(childrenList3);


        filtrateList.clear();
        filtrateList.add(fb1);
        filtrateList.add(fb2);
        filtrateList.add(fb3);


    }

    /**
     * Level sent with area requests: 1 from the top and district columns, 2 from the subway
     * column.
     */
    public int areaLevel = 1;
    /**
     * Starts at 16, the id of the top-level region entry; the district and subway handlers
     * overwrite it with the tapped row's id.
     */
    public int areaId = 16;

    public final void showAreaFilter() {
        // Reset on every open so a previous cascade's level and id don't carry over.
        areaLevel = 1;
        areaId = 16;
        AreaFilterPopup areaFilterPopwindow = new AreaFilterPopup(getActivity());
        areaFilterPopwindow.showPopup(rlArea);
        areaListView = areaFilterPopwindow.getRecyclerView(1);
        districtListView = areaFilterPopwindow.getRecyclerView(2);
        subwayListView = areaFilterPopwindow.getRecyclerView(3);
        areaAdapter = new AreaListAdapter();
        districtAdapter = new AreaListAdapter();
        subwayAdapter = new AreaListAdapter();
        areaListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        districtListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        subwayListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        areaListView.setAdapter(areaAdapter);
        districtListView.setAdapter(districtAdapter);
        subwayListView.setAdapter(subwayAdapter);
        areaAdapter.setSelectedPosition(0);
        List<AreaListBean> areaListBeans = new ArrayList<>();
        // Two fixed top-level entries: the region list with id 16 and the subway list with id 2.
        areaListBeans.add(new AreaListBean(16, "区域", "区域"));
        areaListBeans.add(new AreaListBean(2, "地铁", "地铁"));
        areaAdapter.setNewData(areaListBeans);
        // After layout, clicks the first top-level row so its handler starts the cascade in region
        // mode.
        areaListView.post(() ->
                areaListView.getLayoutManager().findViewByPosition(0).performClick()
        );

        // Sent before the handlers are set, so its result lands in whatever column the current
        // selectedLevel names, none while it is still 0.
        requestHouses(areaLevel, areaId);

        areaAdapter.setOnItemClickListener((adapter, view, position) -> {
            areaLevel = 1;
            selectedLevel = 1;
            areaAdapter.setSelectedPosition(position);
            // Position 0 switches to region mode and asks for level 1 under id 16; the other row
            // switches to subway mode and asks for child rows under id 0.
            if (position == 0) {
                filterMode = 1;
                requestHouses(areaLevel, 16);
            } else {
                filterMode = 2;
                requestSubwayLines(areaLevel, 0);
            }


        });

        // A district tap stores its id and moves the next result to the subway column, asking in
        // the current filterMode.
        districtAdapter.setOnItemClickListener((adapter, view, position) -> {
            districtAdapter.setSelectedPosition(position);
            areaLevel = 1;
            selectedLevel = 2;
            AreaListBean areaListBean = (AreaListBean) adapter.getData().get(position);
            areaId = areaListBean.getId();
            if (filterMode == 1) {
                requestHouses(areaLevel, areaId);
            } else {

                requestSubwayLines(areaLevel, areaId);
            }


        });
        // A subway tap stores its id, raises areaLevel to 2 and sets selectedLevel 3, so its
        // result fills no column.
        subwayAdapter.setOnItemClickListener((adapter, view, position) -> {
            subwayAdapter.setSelectedPosition(position);

            areaLevel = 2;
            selectedLevel = 3;
            AreaListBean areaListBean = (AreaListBean) adapter.getData().get(position);
            areaId = areaListBean.getId();
            if (filterMode == 1) {
                requestHouses(areaLevel, areaId);
            } else {
                requestSubwayLines(areaLevel, areaId);
            }

        });

        TextView tvSure = (TextView) areaFilterPopwindow.findViewById(R.id.tv_suer);
        // Drops every filter and starts again from page 1.
        areaFilterPopwindow.findViewById(R.id.tv_default).setOnClickListener(v -> {
            areaFilterPopwindow.getPopupWindow().dissmiss();
            loadMode = 1;
            pageNum = 1;
            housesRequest = new HousesBean();
            housesRequest.setPageNum(pageNum);
            housesRequest.setPageSize(pageSize);

            requestData();
        });
        // Region mode sends the subway column's selected id as placeId; subway mode sends it as
        // subwayId along with the district column's selected id as its parent.
        tvSure.setOnClickListener(v -> {
            loadMode = 1;
            pageNum = 1;
            if (filterMode == 1) {
                housesRequest = new HousesBean();
                housesRequest.setPageNum(pageNum);
                housesRequest.setPageSize(pageSize);
                housesRequest.setPlaceId(subwayAdapter.getSelectedId());
            } else {
                housesRequest = new HousesBean();
                housesRequest.setPageNum(pageNum);
                housesRequest.setPageSize(pageSize);
                housesRequest.setSubwayId(subwayAdapter.getSelectedId());
                housesRequest.setSubwayParentId(districtAdapter.getSelectedId());

            }
            // Logs the outgoing request as JSON.
            Log.e("路线", new Gson().toJson(housesRequest));
            requestData();

            areaFilterPopwindow.getPopupWindow().dissmiss();
        });
    }

    /**
     * Static, so its value is shared across instances and survives reopening the popup; 1 means
     * region mode, 2 subway mode, and only a top-level tap changes it.
     */
    public static int filterMode = 1;

    /**
     * Asks the presenter for the area rows of the given level under id; the result comes back
     * through an area callback.
     */
    public final void requestHouses(int flag, int id) {
        presenter.loadAreas(flag, id);
    }


    /**
     * Only id reaches the presenter, which is asked for the child rows under it.
     */
    public void requestSubwayLines(int flag, int id) {
        presenter.loadChildAreas(id);


    }
}
