/*
 * Shows a paged list of housing records that the user can search by keyword and narrow with area,
 * price, size and flag filters, and can collect, uncollect or share row by row. Every search or
 * filter builds a fresh housesBean and calls refreshData; loadHousesList turns it into a request
 * for the presenter, and showHomeHouseList either replaces or extends the rows, depending on
 * loadType. The area popup fills five columns one after another: each row click asks the presenter
 * for children, and requestType records which column the next reply fills. The mode argument
 * decides whether a row tap opens a detail screen or picks records, and the save button returns
 * the picks to AllHousingActivity as an activity result.
 */
package ui.fragment;

import android.app.Activity;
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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.dialog.CommonDialog;
import app.dialog.AreaFilterPopup;
import app.dialog.AreaSizePopup;
import app.dialog.FiltrateListPopup;
import app.dialog.PriceFilterPopup;
import app.presenter2.HomePresenter;
import app.view.HomeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.AllHousingActivity;
import ui.activity.HouseDetailActivity;
import ui.adapter.AreaListAdapter;
import ui.adapter.MatchHousingAdapter;
import ui.adapter.PriceFilterAdapter;

/**
 * 描述：房源
 */
public class AllHousingFragment extends BaseFragment<HomePresenter> implements HomeView {

    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.rl_area)
    public RelativeLayout rlArea;
    @BindView(R.id.rl_mianji)
    public RelativeLayout rlMianji;
    @BindView(R.id.rl_more)
    public RelativeLayout rlMore;
    @BindView(R.id.rl_price)
    public RelativeLayout rlPrice;
    @BindView(R.id.tv_save)
    public TextView tvSave;

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_housing;
    }

    /**
     * Loads the first page again with the current housesBean, replacing the rows.
     */
    @Override
    public void refreshData() {
        pageNum = 1;
        loadType = 1;
        loadHousesList();
    }

    /**
     * Loads with the current pageNum, loadType and housesBean as they stand, with no reset, so it
     * continues whatever query state the fragment already holds.
     */
    @Override
    public void requestData() {
        loadHousesList();
    }

    /**
     * The filter groups are built first because the flow popup reads filterList; housesBean is
     * created near the end, before any user action can trigger a load.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        initFilterData();
        // Mode 2 picks a single record; every other mode gets multi-select, although in mode 1 a
        // row tap opens the detail screen and never reaches the check logic.
        if (mode == 2) {
            selectMode = false;
        } else {
            selectMode = true;
        }
        housesAdapter = new MatchHousingAdapter(getActivity()
                , mode, selectMode);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.addItemDecoration(new SpacesItemDecoration(16));
        recycleView.setAdapter(housesAdapter);
        // Only the label and background differ here; the bottom button's action is chosen again by
        // mode in the tv_save case of onViewClicked.
        if (mode == 1) {
            tvSave.setBackground(getResources().getDrawable(R.drawable.shape_save_housing));
            tvSave.setText("确认收藏");
        } else {
            tvSave.setText("确定");
            tvSave.setBackground(getResources().getDrawable(R.drawable.shape_add_house));
        }
        // Handles the share and star buttons inside a row; position indexes the adapter's current
        // data, so it matches the row that was tapped.
        housesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<HousesListBean.ListBean> data = adapter.getData();
                // The share link carries the row's housing id, and both share targets send it
                // together with the row's image.
                String address = "https://www.housing.example/shareHousing/getHousing?housingId=" + data.get(position).getHousingId();
                if (view.getId() == R.id.share_wx) {
                    ShareHelper shareHelper = new ShareHelper(getActivity());
                    shareHelper.shareWx(data.get(position).getHousingImage(), address);
                } else if (view.getId() == R.id.share_pyq) {
                    ShareHelper shareHelper = new ShareHelper(getActivity());
                    shareHelper.shareWechatMoments(data.get(position).getHousingImage(), address);
                } else if (view.getId() == R.id.iv_star) {
                    CommonDialog commonDialog = new CommonDialog(getActivity());
                    // A null collection value means the record is not collected yet, so the same
                    // star button offers either collect or uncollect.
                    if (data.get(position).getCollection() == null) {
                        commonDialog.setMessage("是否收藏该房源？");
                    } else {
                        commonDialog.setMessage("是否取消收藏该房源？");
                    }
                    commonDialog.toggle();
                    commonDialog.setCallback(new CommonDialog.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            // The shared searchRequest field is reused to carry the customer and
                            // housing ids; the position is passed along so the reply handler can
                            // update that one row.
                            searchRequest.setCustomerId(customerId);
                            searchRequest.setHousingId(data.get(position).getHousingId());
                            if (data.get(position).getCollection() == null) {
                                presenter.modifyHouse(searchRequest, position);
                            } else {
                                presenter.removeHouse(searchRequest, position);
                            }
                            commonDialog.toggle();
                        }
                    });

                }
            }
        });

        // Only the after-change hook is used: it swaps the right-hand control between a search
        // icon and a cancel label and reloads the unfiltered list when the box is emptied.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("搜索", s.toString());
                // Emptying the box, whether by typing or through the cancel button, drops every
                // filter and reloads page 1 with a bare housesBean.
                if (TextUtils.isEmpty(s.toString())) {
                    tvCancel.setBackgroundResource(R.mipmap.icon_search);
                    tvCancel.setText("");
                    loadType = 1;
                    pageNum = 1;
                    housesBean = new HousesBean();
                    housesBean.setPageNum(pageNum);
                    housesBean.setPageSize(pageSize);
                    refreshData();

                } else {
                    // A non-empty box turns the control into the cancel label, and onViewClicked
                    // checks that exact text before it clears the box.
                    tvCancel.setBackgroundResource(0);
                    tvCancel.setText("取消");
                }
            }
        };
        // If initView runs again on the same EditText, the earlier watcher is removed first, so
        // the empty-text reload does not fire twice.
        if (searchWatcher != null) {
            etSearch.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = textWatcher;
        etSearch.addTextChangedListener(textWatcher);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search runs only on the keyboard's search action. Blank or whitespace-only
                // text is ignored, yet the action is still consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        pageNum = 1;
                        loadType = 1;
                        housesBean = new HousesBean();
                        housesBean.setPageNum(pageNum);
                        housesBean.setPageSize(pageSize);
                        // The untrimmed text is sent as the floor name, and the new housesBean
                        // drops any area, price or flag filter chosen earlier.
                        housesBean.setFloorName(etSearch.getText().toString());
                        loadHousesList();
                        //刷新数据
                    }
                    return true;
                }
                return false;
            }
        });
        // Pull-to-refresh also discards the current search and filters, not only the page
        // position.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadType = 1;
                housesBean = new HousesBean();
                housesBean.setPageNum(pageNum);
                housesBean.setPageSize(pageSize);
                loadHousesList();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // loadType 2 makes showHomeHouseList append the next page to the current rows.
                // housesBean keeps the search or filter the rows were loaded with.
                pageNum++;
                loadType = 2;
                housesBean.setPageNum(pageNum);
                housesBean.setPageSize(pageSize);
                loadHousesList();
            }
        });
        // The starting query has no filters, only page 1 and a page size of 10, so the first
        // requestData loads the whole list.
        housesBean = new HousesBean();
        housesBean.setPageNum(pageNum);
        housesBean.setPageSize(pageSize);
        housesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<HousesListBean.ListBean> listBeans = adapter.getData();
                // Mode 1 opens the detail screen and passes the row's id, its collection value and
                // the customer id.
                if (mode == 1) {
                    Intent intent = new Intent(getActivity(), HouseDetailActivity.class);
                    intent.putExtra("housingid", listBeans.get(position).getHousingId());
                    intent.putExtra("collection", listBeans.get(position).getCollection());
                    intent.putExtra("customerId", customerId);
                    startActivity(intent);
                } else {
                    // In multi-select, the bean's check flag and the adapter's checkedStates map,
                    // keyed by position, are toggled together; notifyDataSetChanged redraws every
                    // row so the marks follow.
                    if (selectMode) {
                        if (listBeans.get(position).isCheck()) {
                            listBeans.get(position).setCheck(false);
                            housesAdapter.checkedStates.remove(Integer.valueOf(position));
                        } else {
                            housesAdapter.checkedStates.put(position, true);
                            listBeans.get(position).setCheck(true);
                        }
                        housesAdapter.notifyDataSetChanged();
                    } else {
                        // Single pick: the adapter highlights the position, and the row is stored
                        // in resultIntent, which tv_save returns. A later tap replaces the earlier
                        // pick.
                        housesAdapter.setSelectedPosition(position);
                        HousesListBean.ListBean data = listBeans.get(position);
                        resultIntent = new Intent();
                        resultIntent.putExtra("data", data);
                    }
                }
            }
        });
    }

    @Override
    public void loadHousesList() {
        super.loadHousesList();
        registerEventBus(this);
        // The request carries the filters of housesBean, page number, page size and customerId.
        // pageNum is read at call time, so callers must set it before calling.
        SearchPassengerBean searchRequest = new Gson().fromJson(new Gson().toJson(housesBean), SearchPassengerBean.class);
        // The page values in housesBean are overwritten by the fields, so the fields always decide
        // which page is requested.
        searchRequest.setPageSize(pageSize);
        searchRequest.setPageNum(pageNum);
        searchRequest.setCustomerId(customerId);
        presenter.searchHouses(searchRequest, false);
    }

    /**
     * One click handler serves the four filter bars, the cancel control, the save button and the
     * search box; the search box has no case and does nothing here.
     */
    @OnClick({R.id.rl_area, R.id.rl_more, R.id.tv_cancel, R.id.rl_price, R.id.rl_mianji, R.id.tv_save, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_area:
                showAreaFilter();
                break;
            case R.id.rl_price:
                showPriceFilter();
                break;
            case R.id.rl_mianji:
                showAreaSizeFilter();
                break;
            case R.id.rl_more:
                showFlowFilter();
                break;
            case R.id.tv_cancel:
                // Clearing the text triggers the watcher's empty branch, which reloads the
                // unfiltered list; the keyboard is hidden as well.
                if (tvCancel.getText().equals("取消")) {
                    etSearch.setText("");
                    AppUtils.hideInput(etSearch);
                }
                break;
            case R.id.tv_save:
                //返回上一页提交房源
                if (mode == 2) {
                    // Mode 2 returns the single pick with result code 10001. The cast requires the
                    // host activity to be AllHousingActivity.
                    Activity activity = getActivity();
                    AllHousingActivity ac = ((AllHousingActivity) activity);
                    ac.setResult(10001, resultIntent);
                    activity.finish();
                } else {
                    // Other modes return the adapter's checked housing ids with result code 10002.
                    Activity activity = getActivity();
                    AllHousingActivity ac = ((AllHousingActivity) activity);
                    Intent intent = new Intent();
                    intent.putExtra("data", housesAdapter.getCheckedHousingIds());
                    ac.setResult(10002, intent);
                    activity.finish();
                }
                break;

        }
    }

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;

    //房源筛选
    public final void showAreaSizeFilter() {
        // Opens the size popup below the area bar. Picking an entry starts a fresh housesBean, so
        // the size filter replaces any other filter instead of adding to it.
        AreaSizePopup areaFilterPopwindow = new AreaSizePopup(getActivity());
        areaFilterPopwindow.showPopup(rlArea);

        PriceFilterAdapter priceFilterAdapter = areaFilterPopwindow.getAdapter();
        priceFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                areaFilterPopwindow.dismiss();
                //请求数据
                loadType = 1;
                pageNum = 1;
                List<PriceFilterBean> data = adapter.getData();
                housesBean = new HousesBean();
                housesBean.setPageNum(pageNum);
                housesBean.setPageSize(pageSize);
                // The id of the chosen entry becomes the dimension filter; the popup's adapter
                // supplies the list of entries.
                housesBean.setDimension(data.get(position).getId());
                refreshData();

            }
        });
    }

    public final void showPriceFilter() {
        // Works like the size filter, but the chosen entry's id is sent as the price filter.
        PriceFilterPopup priceFilterPopwindow = new PriceFilterPopup(getActivity());
        priceFilterPopwindow.showPopup(rlArea);
        PriceFilterAdapter priceFilterAdapter = priceFilterPopwindow.getAdapter();
        priceFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                priceFilterPopwindow.dismiss();
                //请求数据
                loadType = 1;
                pageNum = 1;
                List<PriceFilterBean> data = adapter.getData();
                housesBean = new HousesBean();
                housesBean.setPageNum(pageNum);
                housesBean.setPageSize(pageSize);
                housesBean.setPrice(data.get(position).getId());
                refreshData();

            }
        });
    }

    /**
     * Holds the text read from menu.json in onCreate.
     */
    public String menuJson;

    public final void showFlowFilter() {
        //重置筛选
        qualityFlag = null;
        ownerFlag = null;
        // Each time the popup opens, these go back to their defaults (no owner or quality filter,
        // status 1), so a group left unselected is sent with its default value.
        housingStatus = 1;
        FiltrateListPopup flowPopWindow = new FiltrateListPopup(getActivity(), filterList);
        flowPopWindow.showAsDropDown(rlArea, 0, -10);
        flowPopWindow.setOnConfirmClickListener(new FiltrateListPopup.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                // Each selected option adds its group letter followed by its numeric id; for
                // example, group A with id 1 adds A1.
                StringBuilder sb = new StringBuilder();

                for (FiltrateBean fb : filterList) {
                    List<FiltrateBean.Children> children = fb.getChildren();
                    for (int x = 0; x < children.size(); x++) {
                        FiltrateBean.Children cd = children.get(x);
                        if (cd.isSelected()) {
                            sb.append(fb.getTypeId() + cd.getId());
                        }
                    }
                }
                // 每个选中项由类型字母和一位编号组成，两两之间插入逗号
                for (int index = 2; index < sb.length(); index += 3) {
                    sb.insert(index, ',');
                }
                // Example: choosing 是 under A, 否 under B and 暂缓 under C builds A1B0C3. Commas go
                // in at index 2 and then 5, giving A1,B0,C3, and the loop stops at index 8, which
                // equals the length, so the split yields three entries.
                String[] arrays = sb.toString().split(",");
                // With nothing selected, the builder stays empty and split returns one empty
                // entry, so this branch still runs, skips it, and reloads with the defaults.
                if (arrays.length > 0) {
                    for (int i = 0; i < arrays.length; i++) {
                        if (TextUtils.isEmpty(arrays[i])) {

                        } else if (arrays[i].startsWith("A")) {
                            // The value is the entry's last character, which is why every option
                            // id has to be a single digit.
                            ownerFlag = Integer.parseInt(arrays[i].substring(arrays[i].length() - 1, arrays[i].length()));
                        } else if (arrays[i].startsWith("B")) {
                            qualityFlag = Integer.parseInt(arrays[i].substring(arrays[i].length() - 1, arrays[i].length()));
                        } else if (arrays[i].startsWith("C")) {
                            housingStatus = Integer.parseInt(arrays[i].substring(arrays[i].length() - 1, arrays[i].length()));
                        }
                    }
                    // The three flags are the only filters in the new housesBean, so an earlier
                    // area, price or search filter is dropped.
                    loadType = 1;
                    pageNum = 1;
                    housesBean = new HousesBean();
                    housesBean.setPageNum(pageNum);
                    housesBean.setPageSize(pageSize);
                    housesBean.setQualityHouse(qualityFlag);
                    housesBean.setBigOwner(ownerFlag);
                    housesBean.setHousingStatus(housingStatus);
                    refreshData();
                }

            }

        });

    }

    /**
     * Current query filters; every loadHousesList copies them into the request.
     */
    public HousesBean housesBean;
    /**
     * Page numbers start at 1. Load-more increments this, and every fresh search or filter sets it
     * back to 1.
     */
    public int pageNum = 1;
    /**
     * 1 means the next reply replaces the rows; 2 means it is appended.
     */
    public int loadType = 1;
    public int pageSize = 10;
    public MatchHousingAdapter housesAdapter;
    /**
     * Read from the fragment arguments in onCreate; it controls row taps, the save button's label
     * and what tv_save returns.
     */
    public int mode;//1独立模式 //2选择模式
    public boolean selectMode;//是否是多选
    /**
     * Holds the single pick in mode 2 and is returned by tv_save.
     */
    public Intent resultIntent;
    public int customerId;
    /**
     * Reused by the collect and uncollect requests; loadHousesList declares its own local of the
     * same name and leaves this one alone.
     */
    public SearchPassengerBean searchRequest = new SearchPassengerBean();
    public Integer ownerFlag;
    public Integer qualityFlag = null;
    /**
     * Defaults to 1, the first status id, and showFlowFilter sets it back to 1 each time the popup
     * opens.
     */
    public Integer housingStatus = 1;
    public TextWatcher searchWatcher;


    /**
     * The customer id is stored as param1 and the mode as param2; onCreate reads them back under
     * the same keys.
     */
    public static AllHousingFragment newInstance(int customerId, int mode) {
        AllHousingFragment fragment = new AllHousingFragment();
        Bundle args = new Bundle();
        args.putInt("param1", customerId);
        args.putInt("param2", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, customerId and mode stay 0, and mode 0 takes the multi-select path.
        if (getArguments() != null) {
            customerId = getArguments().getInt("param1");
            mode = getArguments().getInt("param2");
        }
        // The text of menu.json is read through GetJsonDataUtil and parsed by Gson into a list of
        // CategoryBean.
        menuJson = new GetJsonDataUtil().getJson(getActivity(), "menu.json");
        Gson gson = new Gson();
        List<CategoryBean> jsonBeanList = gson.fromJson(menuJson, new TypeToken<List<CategoryBean>>() {
        }.getType());
    }

    public List<FiltrateBean> filterList = new ArrayList<>();

    /**
     * Builds the three groups shown by the flow popup. The letter of each group and the ids of its
     * options form the entries that showFlowFilter parses.
     */
    public final void initFilterData() {
        //是否大业主 是否优质房源 状态
        String[] yesNoLabels = {"是", "否"};
        // Yes maps to 1 and no to 0; these become the values of the owner and quality flags.
        Integer[] yesNoIds = {1, 0};
        // The seven status ids line up with the seven labels below by index, and each one is a
        // single digit.
        Integer[] statusId = {1, 2, 3, 4, 5, 6, 7};
        String[] statusLabels = {"有效", "已租", "暂缓", "我租", "租售", "我售", "非有效"};
        FiltrateBean bigBusi = new FiltrateBean();
        bigBusi.setTypeName("是否大业主");
        // The group letter is the prefix that showFlowFilter matches to set ownerFlag (A),
        // qualityFlag (B) or housingStatus (C).
        bigBusi.setTypeId("A");
        List<FiltrateBean.Children> childrens = new ArrayList<>();
        for (int x = 0; x < yesNoLabels.length; x++) {
            FiltrateBean.Children cd = new FiltrateBean.Children();
            cd.setId(yesNoIds[x]);
            cd.setValue(yesNoLabels[x]);
            childrens.add(cd);
        }
        bigBusi.setChildren(childrens);

        FiltrateBean qualityHouse = new FiltrateBean();
        qualityHouse.setTypeName("是否优质房源");
        qualityHouse.setTypeId("B");
        List<FiltrateBean.Children> childrens2 = new ArrayList<>();
        for (int x = 0; x < yesNoLabels.length; x++) {
            FiltrateBean.Children cd = new FiltrateBean.Children();
            cd.setId(yesNoIds[x]);
            cd.setValue(yesNoLabels[x]);
            childrens2.add(cd);
        }
        qualityHouse.setChildren(childrens2);

        FiltrateBean statusFlt = new FiltrateBean();
        statusFlt.setTypeName("状态");
        statusFlt.setTypeId("C");
        List<FiltrateBean.Children> childrens3 = new ArrayList<>();
        for (int x = 0; x < statusLabels.length; x++) {
            FiltrateBean.Children cd = new FiltrateBean.Children();
            cd.setId(statusId[x]);
            cd.setValue(statusLabels[x]);
            childrens3.add(cd);
        }
        statusFlt.setChildren(childrens3);

        // initView runs again for a recreated view, so the groups of an earlier call are dropped.
        filterList.clear();
        filterList.add(bigBusi);
        filterList.add(qualityHouse);
        filterList.add(statusFlt);

    }

    /**
     * An empty HomeView callback, so banner replies change nothing on this screen.
     */
    @Override
    public void showBanners(List<HomeBannerBean> homeBannerBeans) {

    }

    /**
     * Static, so every instance of the fragment shares the region-or-subway choice. 1 is region
     * and 2 is subway; it decides which loader the lower columns call.
     */
    public static int areaMode = 1;//1按区域查找，2按地铁查找
    public int areaId = 16;
    /**
     * Records which column the next area reply fills: 1 fills column 2, 2 fills column 3, 3 fills
     * column 4 and 4 fills column 5.
     */
    public int requestType;
    public List<AreaListBean> areaList;
    public AreaListAdapter areaAdapter1, areaAdapter2, areaAdapter3, areaAdapter4, areaAdapter5;
    public RecyclerView areaRecyclerView1, areaRecyclerView2, areaRecyclerView3, areaRecyclerView4, areaRecyclerView5;

    /**
     * The level value passed to the region loader; column clicks set it to 1 or 2 before they
     * load.
     */
    public int areaLevel = 1;

    /**
     * Each opening builds a new popup and five new adapters, so selections from a previous opening
     * are not kept.
     */
    public final void showAreaFilter() {
        //初始化筛选原始数据
        areaLevel = 1;
        areaId = 16;

        AreaFilterPopup areaFilterPopwindow = new AreaFilterPopup(getActivity());
        areaFilterPopwindow.showPopup(rlArea);
        /**A级区域*/
        areaRecyclerView1 = areaFilterPopwindow.getRecyclerView(1);
        areaRecyclerView2 = areaFilterPopwindow.getRecyclerView(2);
        areaRecyclerView3 = areaFilterPopwindow.getRecyclerView(3);
        areaRecyclerView4 = areaFilterPopwindow.getRecyclerView(4);
        areaRecyclerView5 = areaFilterPopwindow.getRecyclerView(5);

        areaAdapter1 = new AreaListAdapter();
        areaAdapter2 = new AreaListAdapter();
        areaAdapter3 = new AreaListAdapter();
        areaAdapter4 = new AreaListAdapter();
        areaAdapter5 = new AreaListAdapter();

        areaRecyclerView1.setLayoutManager(new LinearLayoutManager(getActivity()));
        areaRecyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        areaRecyclerView3.setLayoutManager(new LinearLayoutManager(getActivity()));
        areaRecyclerView4.setLayoutManager(new LinearLayoutManager(getActivity()));
        areaRecyclerView5.setLayoutManager(new LinearLayoutManager(getActivity()));

        areaRecyclerView1.setAdapter(areaAdapter1);
        areaRecyclerView2.setAdapter(areaAdapter2);
        areaRecyclerView3.setAdapter(areaAdapter3);
        areaRecyclerView4.setAdapter(areaAdapter4);
        areaRecyclerView5.setAdapter(areaAdapter5);

        //加载第一级数据
        areaAdapter1.setSelectedPosition(0);
        List<AreaListBean> areaListBeans = new ArrayList<>();
        // The first column offers region, with id 16, and subway, with id 2; only the row
        // position, not these ids, decides the branch below.
        areaListBeans.add(new AreaListBean(16, "区域", "区域"));
        areaListBeans.add(new AreaListBean(2, "地铁", "地铁"));
        areaAdapter1.setNewData(areaListBeans);
        // Posted so the row view exists when it is looked up, because findViewByPosition returns
        // null before layout; clicking row 0 then follows the normal click path.
        areaRecyclerView1.post(new Runnable() {
            @Override
            public void run() {
                View view = areaRecyclerView1.getLayoutManager().findViewByPosition(0);
                view.performClick();
            }
        });
        loadAreaData(areaLevel, 16);

        // Position 0 loads the region tree under id 16; any other position switches to subway mode
        // and loads children of 0. Either reply fills column 2.
        areaAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                requestType = 1;
                areaAdapter1.setSelectedPosition(position);
                if (position == 0) {
                    areaMode = 1;
                    areaLevel = 1;
                    loadAreaData(areaLevel, 16);
                } else {
                    areaMode = 2;
                    areaLevel = 1;
                    loadSubwayData(areaLevel, 0);
                }
            }
        });
        // Column 2 stores the chosen id in areaId and asks for its children, which go to column 3.
        areaAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                areaAdapter2.setSelectedPosition(position);
                areaLevel = 1;
                requestType = 2;
                AreaListBean areaListBean = (AreaListBean) adapter.getData().get(position);
                areaId = areaListBean.getId();
                if (areaMode == 1) {
                    //加载下一级数据
                    loadAreaData(areaLevel, areaId);
                } else {
                    loadSubwayData(areaLevel, areaId);
                }

            }
        });
        // Column 3 asks for its children at level 2; the reply fills column 4.
        areaAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                areaAdapter3.setSelectedPosition(position);
                areaLevel = 2;
                requestType = 3;
                AreaListBean areaListBean = (AreaListBean) adapter.getData().get(position);
                areaId = areaListBean.getId();
                if (areaMode == 1) {
                    loadAreaData(areaLevel, areaId);
                } else {
                    loadSubwayData(areaLevel, areaId);
                }
            }
        });
        // Column 4 asks for its children at level 2; the reply fills column 5, which has no click
        // handler of its own.
        areaAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                areaAdapter4.setSelectedPosition(position);
                areaLevel = 2;
                requestType = 4;
                AreaListBean areaListBean = (AreaListBean) adapter.getData().get(position);
                areaId = areaListBean.getId();
                if (areaMode == 1) {
                    loadAreaData(areaLevel, areaId);
                } else {
                    loadSubwayData(areaLevel, areaId);
                }
            }
        });

        TextView tvSure = (TextView) areaFilterPopwindow.findViewById(R.id.tv_suer);
        View tvDefault = areaFilterPopwindow.findViewById(R.id.tv_default);
        // Reset: closes the popup and reloads with a bare housesBean; refreshData puts the page
        // back to 1.
        tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                areaFilterPopwindow.getPopupWindow().dissmiss();
                //重置筛选条件
                housesBean = new HousesBean();
                housesBean.setPageNum(pageNum);
                housesBean.setPageSize(pageSize);
                refreshData();
            }
        });
        // Confirm builds the area query from each column's selected id, reloads page 1 and closes
        // the popup.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNum = 1;
                // Region mode sends place from column 3, area and floor from column 4, and
                // building from column 5.
                if (areaMode == 1) {
                    housesBean = new HousesBean();
                    housesBean.setPageNum(pageNum);
                    housesBean.setPageSize(pageSize);
                    housesBean.setAreaId(areaAdapter4.getSelectedId());
                    housesBean.setBuildingId(areaAdapter5.getSelectedId());
                    housesBean.setFloorId(areaAdapter4.getSelectedId());
                    housesBean.setPlaceId(areaAdapter3.getSelectedId());
                } else {
                    housesBean = new HousesBean();
                    housesBean.setPageNum(pageNum);
                    housesBean.setPageSize(pageSize);
                    //地铁方式请求数据
                    housesBean.setSubwayId(areaAdapter3.getSelectedId());
                    housesBean.setSubwayParentId(areaAdapter2.getSelectedId());
                }
                Log.e("路线", new Gson().toJson(housesBean));
                refreshData();
                areaFilterPopwindow.getPopupWindow().dissmiss();
            }
        });
    }

    public final void loadAreaData(int flag, int parentID) {
        presenter.loadAreas(flag, parentID);
    }

    /**
     * Only parentID reaches the presenter here; flag is accepted but not passed on.
     */
    public void loadSubwayData(int flag, int parentID) {
        presenter.loadChildAreas(parentID);
    }

    /**
     * An empty HomeView callback; house results for this screen arrive through showHomeHouseList
     * instead.
     */
    @Override
    public void showHomeHouses(HousesListBean housesListBean) {

    }

    /**
     * Puts the reply into the column that requestType names. For columns 2 and 4, the first row is
     * clicked after layout, so the cascade goes one level deeper without user input.
     */
    @Override
    public void showHomeAreaList(List<AreaListBean> areaListBeans) {
        areaList = areaListBeans;
        if (requestType == 1) {
            areaAdapter2.setNewData(areaListBeans);
            areaList.size();
            areaRecyclerView2.post(new Runnable() {
                @Override
                public void run() {
                    View view = areaRecyclerView2.getLayoutManager().findViewByPosition(0);
                    view.performClick();
                }
            });


        } else if (requestType == 2) {
            areaAdapter3.setNewData(areaListBeans);

        } else if (requestType == 3) {
            areaAdapter4.setNewData(areaListBeans);
            areaRecyclerView4.post(new Runnable() {
                @Override
                public void run() {
                    View view = areaRecyclerView4.getLayoutManager().findViewByPosition(0);
                    view.performClick();
                }
            });

        } else if (requestType == 4) {
            //加载第五级数据
            areaAdapter5.setNewData(areaListBeans);
        }
    }

    /**
     * A second reply path with the same column mapping; it differs in how the first row is
     * selected.
     */
    @Override
    public void showHomeAreas(List<AreaListBean> areaListBeans) {
        areaList = areaListBeans;
        // Same column mapping as showHomeAreaList. The new rows are not laid out yet, so the first
        // one is selected through its column's listener rather than clicked, and only when the
        // reply has rows (a station has none below it).
        if (requestType == 1) {
            areaAdapter2.setNewData(areaListBeans);
            areaList.size();
            if (areaList.size() > 0) {
                areaAdapter2.getOnItemClickListener().onItemClick(areaAdapter2, null, 0);
            }

        } else if (requestType == 2) {
            areaAdapter3.setNewData(areaListBeans);
            if (areaList.size() > 0) {
                areaAdapter3.getOnItemClickListener().onItemClick(areaAdapter3, null, 0);
            }

        } else if (requestType == 3) {
            areaAdapter4.setNewData(areaListBeans);
            if (areaList.size() > 0) {
                areaAdapter4.getOnItemClickListener().onItemClick(areaAdapter4, null, 0);
            }

        }
    }

    @Override
    public void showHomeRefresh() {

    }

    /**
     * Both refresh indicators are closed whichever one started the load, so neither keeps
     * spinning.
     */
    @Override
    public void showHomeHouseList(HousesListBean housesListBeans) {

        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();

        if (housesListBeans.getList().size() <= 0 || housesListBeans == null) {
            // The empty view appears only when the adapter has no rows; after an append of an
            // empty page the existing rows stay visible.
            housesAdapter.setEmptyView(R.layout.layout_nodata_search, recycleView);
        }

        // loadType 1 replaces the rows; otherwise the page is appended. For example, with pageSize
        // 10, load-more asks for page 2, and its rows follow the first ten.
        if (loadType == 1) {
            housesAdapter.setNewData(housesListBeans.getList());
        } else {
            housesAdapter.addData(housesListBeans.getList());
        }
    }

    /**
     * The collect reply marks the row at the given position as collected with "1", so its star
     * offers uncollect next time; it then posts collectionSuccess on the event bus.
     */
    @Override
    public void showHomeResult(BaseData baseData, int position) {
        List<HousesListBean.ListBean> data = housesAdapter.getData();
        data.get(position).setCollection("1");
        housesAdapter.notifyItemChanged(position);
        AppUtils.showToast("收藏成功");
        EventBus.getDefault().post("collectionSuccess");
    }

    /**
     * The uncollect reply sets the row's collection value back to null, so the star offers collect
     * again.
     */
    @Override
    public void showHomeAction(BaseData baseData, int position) {
        List<HousesListBean.ListBean> data = housesAdapter.getData();
        data.get(position).setCollection(null);
        housesAdapter.notifyItemChanged(position);
        AppUtils.showToast("取消收藏成功");
        EventBus.getDefault().post("collectionSuccess");
    }

    /**
     * Delivered on the main thread; only the collectChange event reloads page 1 with the current
     * housesBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void housingEditSuccess(String event) {
        if (event.equals("collectChange")) {
            refreshData();
        }
    }

    /**
     * Unregistering when the view is destroyed matches the registration made in loadHousesList, so
     * events are not delivered to a fragment whose views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEventBus(this);
    }
}
