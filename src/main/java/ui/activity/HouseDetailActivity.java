/*
 * Shows one property listing, identified by the "housingid" intent extra, and lets the user
 * favourite, share, edit and annotate it. initData reads the launch extras, adapts the visible
 * controls to the "type" extra and asks the presenter for the listing. showFollowDetail then
 * stores the listing, starts the map and its POI search, fills the image banner and the text rows,
 * and fillHousingInfo ends by requesting the follow-up list for the RecyclerView. The collection
 * field is shared state: null means not favourited, and the save dialog, the presenter call it
 * picks and both result callbacks read or flip it. EventBus strings posted by other screens
 * trigger a reload, a follow-list refresh or closing this screen.
 */
package ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.bean.ImageInfo;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.DemanddetailBean;
import com.fy.fyzf.bean.HousingDetailBean;
import com.fy.fyzf.bean.HousingFllowListBean;
import com.fy.fyzf.bean.SearchPassengerBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.Base64Utils;
import com.fy.fyzf.utils.DensityUtil;
import com.fy.fyzf.utils.MathUtils;
import com.fy.fyzf.utils.SPUtils;
import com.fy.fyzf.utils.ShareHelper;
import com.fy.fyzf.view.SpacesItemDecoration;
import com.google.gson.Gson;
import app.presenter.AppConstants;
import app.view.HousingFollowView;
import app.image.ImageLoader;
import app.dialog.HousingSharePopup;
import app.presenter2.HousingPresenter;
import app.util.StatusBarUtil;
import app.dialog.CommonDialog;
import app.map.PoiOverlay;
import com.mob.MobSDK;
import com.stx.xhb.androidx.XBanner;

import cc.shinichi.library.view.listener.OnDownloadListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import ui.adapter.HousingFllowListAdapter;

/**
 * @类别 房源管理
 */
public class HouseDetailActivity extends BaseActivity<HousingPresenter> implements HousingFollowView, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.title)
    public TextView title;
    public TextView right;
    @BindView(R.id.rightImage)
    public ImageView rightImageView;
    @BindView(R.id.mapView)
    public MapView mapView;
    @BindView(R.id.xbanner)
    public XBanner xBanner;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    @BindView(R.id.tv_quality_good)
    public TextView tvGoofQuality;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_Area)
    public TextView tvArea;
    @BindView(R.id.tv_sell_type)
    public TextView tvSelleType;
    @BindView(R.id.tv_fitment)
    public TextView tvFitment;
    @BindView(R.id.tv_demand_name)
    public TextView tvDemandName;
    @BindView(R.id.tv_house_name)
    public TextView tvHouseName;
    @BindView(R.id.tv_room_number)
    public TextView tvRoomNumber;
    @BindView(R.id.tv_purpose)
    public TextView tvPurpose;
    @BindView(R.id.tv_price_month)
    public TextView tvPriceMonth;
    @BindView(R.id.tv_commission)
    public TextView tvCommission;
    @BindView(R.id.tv_progressive)
    public TextView tvProgressive;
    @BindView(R.id.tv_rent_fee_time)
    public TextView tvRentFeeTime;
    @BindView(R.id.tv_pay_type)
    public TextView tvPayType;
    @BindView(R.id.tv_look_type)
    public TextView tvLookType;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_look)
    public TextView tvDaiKan;
    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.tv_in_pose)
    public TextView tvInPose;
    @BindView(R.id.tv_fitment_status)
    public TextView tvFitmentStatus;
    @BindView(R.id.tv_subway)
    public TextView tvSubway;
    @BindView(R.id.leftView)
    public TextView leftView;
    @BindView(R.id.tv_entrust_time)
    public TextView tvEntrustTime;
    @BindView(R.id.tv_add_staff)
    public TextView tvAddStaff;
    @BindView(R.id.recycleView_Fllow)
    public RecyclerView recycleViewFllow;
    @BindView(R.id.ll_fllow)
    public LinearLayout llFllow;
    @BindView(R.id.titleLine)
    public View titleLine;
    @BindView(R.id.edit_remark)
    public TextView editRemark;
    @BindView(R.id.tv_look_owner)
    public TextView tvLookOwner;
    @BindView(R.id.tv_center_title)
    public TextView tvCenterTitle;
    @BindView(R.id.ll_demand)
    public LinearLayout llDemand;
    @BindView(R.id.ll_price)
    public LinearLayout llPrcie;
    @BindView(R.id.titleBar)
    public RelativeLayout titleBar;
    @BindView(R.id.tv_direction)
    public TextView tvDirection;

    /**
     * Read from the "housingid" extra with a default of 0 and boxed. It is the key for the detail
     * and follow-list requests, the favourite request and every screen launched from here.
     */
    public Integer housingId;
    /**
     * Set only in showFollowDetail; the share buttons read its image list, so they need a detail
     * result to have arrived first.
     */
    public HousingDetailBean housingDetail;
    /**
     * Favourite flag: null means not favourited, any non-null value means favourited. It comes
     * from the "collection" extra and becomes "1" or null after the presenter's favourite or
     * unfavourite callbacks.
     */
    public String collection;
    public HousingFllowListAdapter followAdapter;
    /**
     * One reusable request object; setConfirmListener overwrites its housing and customer ids
     * before each favourite or unfavourite call.
     */
    public SearchPassengerBean searchPassenger = new SearchPassengerBean();
    /**
     * Read from the "customerId" extra; -1 when the extra is absent.
     */
    public int customerId;
    /**
     * Launch mode from the "type" extra (default 0). It decides which panels initData hides, and
     * it is forwarded to EditHousingActivity.
     */
    public int pageType;
    /**
     * Taken from the detail result and forwarded to the follow-up editor and the owner list. It
     * stays null until a detail has arrived.
     */
    public Integer housingStatus;
    public AMap aMap;
    /**
     * Last POI result whose query matched poiQuery; onPoiSearched stores it.
     */
    public com.amap.api.services.poisearch.PoiResult poiResult;
    /**
     * Query of the most recent search started by initMap. onPoiSearched compares against it to
     * drop results from an older search.
     */
    public PoiSearch.Query poiQuery;
    @Override
    public HousingPresenter createPresenter() {
        return new HousingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_detail;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(R.string.housing_detail));
        StatusBarUtil.setDarkStatusBarIcons(this, true);

        // The adapter starts empty; showFollowList fills it once the follow-up list arrives.
        followAdapter = new HousingFllowListAdapter();
        recycleViewFllow.setLayoutManager(new LinearLayoutManager(this));
        recycleViewFllow.setAdapter(followAdapter);
        // The 10 is converted with px2dip before it reaches SpacesItemDecoration.
        recycleViewFllow.addItemDecoration(new SpacesItemDecoration(DensityUtil.px2dip(this, 10)));
    }

    /**
     * Runs on the main thread because it touches views and calls initData. Events are matched as
     * plain strings, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void housingEditSuccess(String event) {
        if (event.equals("housingEditSuccess")) {
            // Re-runs the full setup, including a new detail request, so an edited listing is
            // shown fresh.
            initData();
        } else if (event.equals("editSuccess")) {
            // Refreshes only the follow-up list, leaving the rest of the screen as it is.
            presenter.loadFollowList(housingId);
        } else if (event.equals("deleteHousing")) {
            finish();
        }
    }

    /**
     * Called during setup and again on the "housingEditSuccess" event. Each run re-reads the
     * intent extras, resets the icons and visibility, and issues a new detail request.
     */
    @Override
    public void initData() {
        super.initData();
        // Registration is paired with unregisterEventBus in onDestroy.
        registerEventBus(this);
        pageType = getIntent().getIntExtra("type", 0);
        collection = getIntent().getStringExtra("collection");
        customerId = getIntent().getIntExtra("customerId", -1);
        // A missing extra yields 0, and the requests below are still sent with that id.
        housingId = getIntent().getIntExtra("housingid", 0);
        //顶部图标
        tvDaiKan.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.daikan), null, null);
        // The star icon reflects the launch extra until a favourite callback changes it.
        if (collection == null) {
            tvSave.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.star_gray), null, null);
        } else {
            tvSave.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_star), null, null);
        }

        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setBackgroundResource(R.mipmap.icon_more);
        // The request goes out before the type-specific layout below is applied. The layout
        // changes touch only visibility and the publisher header, so the order between them is
        // free.
        presenter.loadHousingDetail(housingId);
        // Types 1 and 5 keep the follow-up and price panels but hide the favourite and
        // accompany-viewing buttons.
        if (pageType == 1 || pageType == 5) {
            tvSave.setVisibility(View.INVISIBLE);
            tvDaiKan.setVisibility(View.INVISIBLE);
        } else if (pageType == 3) {
            // Assumes the caller put a ListBeanX under "data"; the cast and the getter calls that
            // follow have no null check.
            DemanddetailBean.PublisherDetailsReleaseVoBean.ListBeanX data = (DemanddetailBean.PublisherDetailsReleaseVoBean.ListBeanX) getIntent().getSerializableExtra("data");
            llDemand.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(data.getUserPortrait(), ivLogo);
            tvDemandName.setText(data.getUserName());
            tvSave.setVisibility(View.INVISIBLE);
            tvDaiKan.setVisibility(View.INVISIBLE);
            llFllow.setVisibility(View.GONE);
            llPrcie.setVisibility(View.GONE);
        } else if (pageType == 4) {
            llDemand.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getIntent().getStringExtra("logo"), ivLogo);
            tvDemandName.setText(getIntent().getStringExtra("name"));
            llFllow.setVisibility(View.GONE);
            tvSave.setVisibility(View.INVISIBLE);
            tvDaiKan.setVisibility(View.INVISIBLE);
            llPrcie.setVisibility(View.GONE);
        } else {
            tvSave.setVisibility(View.VISIBLE);
            tvDaiKan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a POI search each time it runs. The map gesture and location settings are applied
     * again on every call, and the caption is the floor name passed in.
     */
    public final void initMap(String name) {
        aMap = mapView.getMap();
        tvLocation.setText(name);
        UiSettings mapUiSettings = aMap.getUiSettings();
        mapUiSettings.setMyLocationButtonEnabled(false);
        mapUiSettings.setZoomControlsEnabled(false);
        mapUiSettings.setZoomGesturesEnabled(false);
        aMap.setMyLocationEnabled(false);
        // Empty keyword, so results are chosen only by the category code and the city given here.
        poiQuery = new PoiSearch.Query("", "120201", "杭州");
        poiQuery.setPageSize(1000);
        poiQuery.setPageNum(1);
        // setCityLimit(true) restricts results to the query's city. At most 1000 results come from
        // page 1 only.
        poiQuery.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(this, poiQuery);
        // The search circle has a radius of 10000 metres, centred on
        // AppConstants.latitude/longitude rather than on the listing itself.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(AppConstants.latitude, AppConstants.longitude), 10000));
        poiSearch.setOnPoiSearchListener(this);
        // The search runs asynchronously; results arrive in onPoiSearched, where the query is
        // checked against poiQuery.
        poiSearch.searchPOIAsyn();
        // Any tap on the map opens MapDetailActivity and passes the caption text, which is the
        // floor name, as "name".
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Intent intent = new Intent(HouseDetailActivity.this, MapDetailActivity.class);
                intent.putExtra("name", tvLocation.getText().toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showFollowDetail(HousingDetailBean housingDetailBean) {
        this.housingDetail = housingDetailBean;
        housingStatus = housingDetailBean.getHousingStatus();
        // The map must be set up before the banner and text. initMap assigns aMap, which
        // onPoiSearched later needs.
        initMap(housingDetailBean.getFloorName());

        initBanner(housingDetailBean);
        fillHousingInfo(housingDetailBean);
    }

    /**
     * Fills every text row from the bean. Rows built later read text set earlier (tvFitment,
     * tvPrice), so the order of statements matters.
     */
    public final void fillHousingInfo(HousingDetailBean housingDetailBean) {
        String dong = "";
        // A null building shows as an empty suffix after the floor name, which leaves two trailing
        // spaces.
        if (housingDetailBean.getBuilding() == null) {
            dong = "";
        } else {
            dong = housingDetailBean.getBuilding();
        }
        tvName.setText(housingDetailBean.getFloorName() + "  " + dong);

        // Only 0 hides each badge; any other value shows the fixed label.
        if (housingDetailBean.getBigOwner() == 0) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText("大业主");
        }
        if (housingDetailBean.getQualityHouse() == 0) {
            tvGoofQuality.setVisibility(View.GONE);
        } else {
            tvGoofQuality.setVisibility(View.VISIBLE);
            tvGoofQuality.setText("优质房源");
        }

        StringBuilder rent_price = new StringBuilder();
        //价格
        String purpose = "";
        // Purpose 0 is rent, with a daily price per square metre; 1 is sale, with a price per
        // square metre. Any other value is treated as rent-or-sale and shows the rent price.
        if (housingDetailBean.getHousingPurpose() == 0) {
            rent_price.append(MathUtils.rvZeroAndDot(housingDetailBean.getRentPrice()));
            rent_price.append("元/m²/天");
            // The red prefix is exactly the formatted number. For example, if the formatted price
            // is "3.5", the text is "3.5元/m²/天" and only its first 3 characters are red.
            tvPrice.setText(highlightText(rent_price.toString(), MathUtils.rvZeroAndDot(housingDetailBean.getRentPrice()).length(), "#DF2627"));
            purpose = "出租";
            tvSelleType.setText("租");
        } else if (housingDetailBean.getHousingPurpose() == 1) {
            rent_price.append(MathUtils.rvZeroAndDot(housingDetailBean.getSellPrice()));
            rent_price.append("元/m²");
            tvPrice.setText(highlightText(rent_price.toString(), MathUtils.rvZeroAndDot(housingDetailBean.getSellPrice()).length(), "#DF2627"));
            tvSelleType.setText("售");
            purpose = "出售";
        } else {
            rent_price.append(MathUtils.rvZeroAndDot(housingDetailBean.getRentPrice()));
            rent_price.append("元/m²/天");
            tvPrice.setText(highlightText(rent_price.toString(), MathUtils.rvZeroAndDot(housingDetailBean.getRentPrice()).length(), "#DF2627"));
            purpose = "可租可售";
            tvSelleType.setText("可租可售");
        }

        // Same scheme as the price: the area number is red and the "m²" unit is #333333.
        String area = MathUtils.rvZeroAndDot(housingDetailBean.getHousingArea());
        tvArea.setText(highlightText(area + "m²", MathUtils.rvZeroAndDot(housingDetailBean.getHousingArea()).length(), "#DF2627"));
        //装修情况
        int renovationType = housingDetailBean.getRenovationType();
        switch (renovationType) {
            case 1:
                tvFitment.setText("简装");
                break;
            case 2:
                tvFitment.setText("精装");
                break;
            case 3:
                tvFitment.setText("豪装");
                break;
            case 4:
                tvFitment.setText("无装修");
                break;
        }
        // Each label row passes its label length including the colon. For example, "楼盘: " greys 3
        // characters, "房间号: " 4, "装修情况: " 5 and "装修免租期: " 6; the space and value are dark.
        tvHouseName.setText(highlightText("楼盘: " + housingDetailBean.getFloorName(), 3, "#B9B9BA"));
        String buildingSite = "";
        // Here a null building shows as a fixed label instead of blank, unlike the title row
        // above.
        if (housingDetailBean.getBuilding() == null) {
            buildingSite = "独栋";
        } else {
            buildingSite = housingDetailBean.getBuilding();
        }
        tvDirection.setText(highlightText("栋座: " + buildingSite, 3, "#B9B9BA"));
        tvRoomNumber.setText(highlightText("房间号: " + housingDetailBean.getHousingNo(), 4, "#B9B9BA"));
        tvSubway.setText(highlightText("地铁: " + housingDetailBean.getSubwayName(), 3, "#B9B9BA"));
        // Reads tvFitment after the switch above, so it must stay below it.
        tvFitmentStatus.setText(highlightText("装修情况: " + tvFitment.getText().toString(), 5, "#B9B9BA"));
        tvPurpose.setText(highlightText("用途: " + purpose, 3, "#B9B9BA"));
        tvAddStaff.setText(highlightText("添加员工: " + housingDetailBean.getUserName(), 5, "#B9B9BA"));
        // Appends the spanned price text. Its red span is not carried into the concatenated
        // String, so the whole value ends up #333333 after the grey label.
        tvPriceMonth.setText(highlightText("价格: " + tvPrice.getText(), 3, "#B9B9BA"));
        tvCommission.setText(highlightText("佣金: " + housingDetailBean.getFollowCommission(), 3, "#B9B9BA"));
        tvLookType.setText(highlightText("看房方式: " + housingDetailBean.getFollowWay(), 5, "#B9B9BA"));
        tvRentFeeTime.setText(highlightText("装修免租期: " + housingDetailBean.getDecorateFreetime(), 6, "#B9B9BA"));
        tvPayType.setText(highlightText("付款方式: " + housingDetailBean.getSigningYear(), 5, "#B9B9BA"));
        tvProgressive.setText(highlightText("递增及年限: " + housingDetailBean.getFollowIncreasing(), 6, "#B9B9BA"));
        // A null or empty special restriction shows the fixed "none" text.
        if (housingDetailBean.getFollowSpecial() == null || housingDetailBean.getFollowSpecial().equals("")) {
            tvInPose.setText(highlightText("特殊限制: " + "无", 5, "#B9B9BA"));
        } else {
            tvInPose.setText(highlightText("特殊限制: " + housingDetailBean.getFollowSpecial(), 5, "#B9B9BA"));
        }

        tvEntrustTime.setText(highlightText("委托日: " + housingDetailBean.getCreateTime(), 4, "#B9B9BA"));
        // Requested only after a detail arrives, so the follow-up list never loads without one.
        presenter.loadFollowList(housingId);
    }

    /**
     * The banner and the full-screen preview are built from the same image list, so a banner
     * position is also the index into imageInfoList.
     */
    public final void initBanner(HousingDetailBean housingDetailBean) {
        List<String> bannerList = new ArrayList<>();
        List<HousingDetailBean.HousingImagesBean> housingImages = housingDetailBean.getHousingImages();
        // With no images, one fixed placeholder URL is shown, and imageInfoList stays empty.
        if (housingImages.size() == 0) {
            bannerList.add("http://assets.example/android/1609811920252.jpg");
        } else {
            for (int i = 0; i < housingImages.size(); i++) {
                bannerList.add(housingImages.get(i).getHousingImage());
            }
        }
        // A null tip list is passed, and page indicators are hidden just below.
        xBanner.setData(bannerList, null);
        xBanner.setPointsIsVisible(false);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The captured bannerList is indexed by the banner position.
                ImageLoader.loadScaledImage(bannerList.get(position), (ImageView) view, 1.0F);
            }
        });
        List<ImageInfo> imageInfoList = new ArrayList<>();
        for (int i = 0; i < housingImages.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(housingImages.get(i).getHousingImage());
            // The caption joins the company name, a dash, the uploader's name, the upload label
            // and the creation time.
            imageInfo.setRemark(housingImages.get(i).getCompanyName() + "-" + housingImages.get(i).getUserName() + "上传时间" + housingImages.get(i).getCreateTime());
            imageInfo.setThumbnailUrl(housingImages.get(i).getHousingImage());
            imageInfoList.add(imageInfo);
        }
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // With no real images, tapping the placeholder opens EditHousingActivity for this
                // id instead of a preview.
                if (housingImages.size() == 0) {
                    Intent intent = new Intent(HouseDetailActivity.this, EditHousingActivity.class);
                    intent.putExtra("id", housingId);
                    startActivity(intent);
                } else {

                    // Configures the shared preview for the tapped image, starting at the banner
                    // position, and opens it with start(). Close by tap or downward drag is
                    // enabled, but not by upward drag.
                    cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                    imagePreview.setContext(HouseDetailActivity.this);
                    imagePreview.setIndex(position);
                    imagePreview.setImageInfoList(imageInfoList);
                    imagePreview.setLoadStrategy(cc.shinichi.library.ImagePreview.LoadStrategy.Default);
                    imagePreview.setFolderName("BigImageView");
                    imagePreview.setZoomTransitionDuration(300);
                    imagePreview.setShowErrorToast(false);
                    imagePreview.setEnableClickClose(true);
                    imagePreview.setEnableDragClose(true);
                    imagePreview.setEnableUpDragClose(false);
                    imagePreview.setShowCloseButton(false);
                    imagePreview.setCloseIconResId(R.drawable.ic_action_close);
                    imagePreview.setShowDownButton(true);
                    imagePreview.setDownIconResId(R.drawable.icon_download_new);
                    imagePreview.setShowIndicator(true);
                    imagePreview.setIndicatorShapeResId(R.drawable.shape_indicator_bg);
                    imagePreview.setErrorPlaceHolder(R.drawable.load_failed);
                    imagePreview.setBigImageClickListener(new cc.shinichi.library.view.listener.OnBigImageClickListener() {
                        @Override
                        public void onClick(Activity activity, View view, int position) {

                        }
                    });
                    imagePreview.setBigImageLongClickListener(new cc.shinichi.library.view.listener.OnBigImageLongClickListener() {
                        @Override
                        public boolean onLongClick(Activity activity, View view, int position) {
                            return false;
                        }
                    });

                    imagePreview.setBigImagePageChangeListener(new cc.shinichi.library.view.listener.OnBigImagePageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // Empty listener; download events are not handled here.
                    imagePreview.setDownloadListener(new OnDownloadListener() {
                    });
                    // The progress callback writes the load percentage into the library's progress
                    // layout. For example, 42 shows "42%" and sets the bar to 42.
                    imagePreview.setProgressLayoutId(cc.shinichi.library.ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                        @Override
                        public void progress(View parentView, int progress) {
                            ProgressBar progressBar = parentView.findViewById(R.id.sh_progress_view);
                            TextView textView = parentView.findViewById(R.id.sh_progress_text);
                            progressBar.setProgress(progress);
                            String loadProgressStr = progress + "%";
                            textView.setText(loadProgressStr);
                        }

                        @Override
                        public void finish(View parentView) {

                        }
                    });

                    // 开启预览
                    imagePreview.start();
                }
            }
        });
        xBanner.setCustomPageTransformer(null);
    }

    @Override
    public void showFollowResult(BaseData collectData, int position) {
        // Favourite succeeded: the flag becomes non-null so the next save tap offers removal.
        // "collectChange" is posted for other subscribers.
        collection = "1";
        tvSave.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_star), null, null);
        AppUtils.showToast("收藏成功");
        org.greenrobot.eventbus.EventBus.getDefault().post("collectChange");
    }

    @Override
    public void showFollowAction(BaseData collectData, int position) {
        // Unfavourite succeeded: clearing the flag makes the next save tap offer favouriting
        // again.
        collection = null;
        tvSave.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.star_gray), null, null);
        AppUtils.showToast("取消成功");
        org.greenrobot.eventbus.EventBus.getDefault().post("collectChange");
    }

    @Override
    public void showFollowStatus(BaseData followVo) {

    }

    /**
     * Replaces the adapter data on each call.
     */
    @Override
    public void showFollowList(HousingFllowListBean housingFllowListBean) {
        followAdapter.setNewData(housingFllowListBean.getList());

        // Only hides the section; an empty list never makes it visible here.
        if (housingFllowListBean.getList().size() <= 0) {
            llFllow.setVisibility(View.GONE);
        }
    }

    /**
     * Colours the first `prefixLength` characters with `color` and the rest with #333333. For
     * example, "房间号: 12" with prefixLength = 4 puts "房间号:" in grey and " 12" in dark text.
     * `prefixLength` must not exceed the string length, or setSpan throws IndexOutOfBoundsException.
     */
    public final SpannableStringBuilder highlightText(String string, int prefixLength, String color) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        ForegroundColorSpan colorSpan_1 = new ForegroundColorSpan(Color.parseColor(color));
        ForegroundColorSpan colorSpan_2 = new ForegroundColorSpan(Color.parseColor("#333333"));

        spannableStringBuilder.setSpan(colorSpan_1, 0, prefixLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(colorSpan_2, prefixLength, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Accepts only result code 1000 with a query equal to the last one built in initMap. A late
     * result from an earlier initMap call is dropped this way.
     */
    @Override
    public void onPoiSearched(com.amap.api.services.poisearch.PoiResult poiResult, int rCode) {
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                if (poiResult.getQuery().equals(poiQuery)) {
                    this.poiResult = poiResult;
                    List<PoiItem> poiItems = poiResult.getPois();
                    Log.e("数据", new Gson().toJson(poiItems));
                    // The return value is discarded.
                    this.poiResult.getSearchSuggestionCitys();

                    // An empty or null POI list leaves the map as it was.
                    if (poiItems != null && poiItems.size() > 0) {
                        // Clears all overlays before the new POI markers are added, then zooms so
                        // that every marker fits.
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
     * Click handler bound by ButterKnife for the four listed view ids.
     */
    @OnClick({R.id.edit_remark, R.id.rightImage, R.id.tv_look_owner, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_remark:
                // The follow-up editor gets the id and status. On success it is expected to post
                // "editSuccess", which refreshes the list here.
                Intent intent = new Intent(this, EditFllowActivity.class);
                intent.putExtra("housingId", housingId);
                intent.putExtra("housingStatus", housingStatus);
                startActivity(intent);
                break;
            case R.id.rightImage:
                showSharePopup();
                break;
            case R.id.tv_look_owner:
                Intent intent1 = new Intent(this, OwnerListActivity.class);
                intent1.putExtra("housingId", housingId);
                intent1.putExtra("housingStatus", housingStatus);
                startActivity(intent1);
                break;
            // The dialog text depends on the current favourite flag. The presenter call that
            // follows is chosen from the same flag when the user confirms.
            case R.id.tv_save:
                CommonDialog dialog = new CommonDialog(this);
                if (collection == null) {
                    dialog.setMessage("是否收藏该房源？");
                } else {
                    dialog.setMessage("是否取消收藏该房源？");
                }
                dialog.showDialog();
                // The callback is attached after showDialog; it only matters when the user
                // confirms.
                setConfirmListener(dialog);
                break;
        }
    }

    /**
     * Reads collection when the user confirms, not when the dialog is built, so the call matches
     * the flag at that moment.
     */
    public final void setConfirmListener(CommonDialog dialog) {
        dialog.setDialogCallback(new CommonDialog.DialogCallback() {
            @Override
            public void onConfirm() {
                // Fills in the shared request object just before use; customerId may still be -1
                // if no extra was given.
                searchPassenger.setHousingId(housingId);
                searchPassenger.setCustomerId(customerId);
                if (collection == null) {
                    presenter.modifyPassenger(searchPassenger, 0);
                } else {
                    presenter.removePassenger(searchPassenger, 0);
                }
                // Closes the dialog right after the request is sent, without waiting for the
                // result callbacks.
                dialog.toggle();
            }
        });
    }

    /**
     * Opens the more-actions popup anchored to the right title image and wires its three entries:
     * share to a chat contact, share to moments, and edit.
     */
    public final void showSharePopup() {
        // An empty string is used when no userId is stored.
        String userId = SPUtils.getInstance(this).getString("userId", "");
        // Reports privacy policy consent to MobSDK before any share is made.
        MobSDK.submitPolicyGrantResult(true, null);
        HousingSharePopup housingSharePopwindow = new HousingSharePopup(this);
        housingSharePopwindow.show(rightImageView);
        //微信好友
        housingSharePopwindow.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat-contact link encodes both the housing id and the user id with
                // Base64Utils. The moments link below passes the raw housing id and no user id.
                String url = "https://www.share-host.example//share/housing?housingId=" + Base64Utils.encode(housingId + "") + "&userId=" + Base64Utils.encode(userId + "");
                housingSharePopwindow.dismiss();
                ShareHelper mShareHelper = new ShareHelper(HouseDetailActivity.this);
                // The first listing image is the share picture, or null when there are none. This
                // needs housingDetail, so a tap before the detail arrives has nothing to read.
                mShareHelper.shareWx(housingDetail.getHousingImages().isEmpty() ? null : housingDetail.getHousingImages().get(0).getHousingImage(), url);
            }
        });
        //微信朋友圈
        housingSharePopwindow.findViewById(R.id.tv_share_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://www.share-host.example/shareHousing/getHousing?housingId=" + housingId;
                housingSharePopwindow.dismiss();
                ShareHelper mShareHelper = new ShareHelper(HouseDetailActivity.this);
                mShareHelper.shareWechatMoments(housingDetail.getHousingImages().isEmpty() ? null : housingDetail.getHousingImages().get(0).getHousingImage(), url);
            }
        });
        //编辑
        housingSharePopwindow.findViewById(R.id.tv_edit_housing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                housingSharePopwindow.dismiss();
                // Edit passes the launch type as well as the id, unlike the banner placeholder
                // path, which passes only the id.
                Intent intent = new Intent(HouseDetailActivity.this, EditHousingActivity.class);
                intent.putExtra("type", pageType);
                intent.putExtra("id", housingId);
                startActivity(intent);
            }
        });

    }

    /**
     * Unregisters the subscriber that initData registered, so events no longer reach a destroyed
     * screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }
}
