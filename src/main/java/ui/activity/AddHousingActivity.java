/*
 * Builds a housing listing from a form and either saves it or recommends it to a customer phone
 * number, depending on the type extra. initData seeds housingBean with default codes, reads the
 * intent extras, and wires the building-name search, the price conversion on focus loss, the image
 * grid and a throttled submit button. Each option field opens a loop picker whose confirm handler
 * writes a coded value into the shared housingBean. The building search and the block list come
 * back through the HousingView callbacks. submitHousing validates and fills the bean, then either
 * submits it at once or uploads the picked images and lets onImageUploaded submit after the last
 * one, and showHousingResult closes the screen.
 */
package ui.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.AddHousingBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HouseDongBean;
import com.fy.fyzf.bean.HousingDetailBean;
import com.fy.fyzf.bean.HousingSearchBean;
import com.fy.fyzf.bean.OwnerInfBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.PhoneFormatCheckUtils;
import com.fy.fyzf.utils.SPUtils;
import com.fy.fyzf.weight.FullyGridLayoutManager;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import app.dialog.AddOwnerDialog;
import app.dialog.IntLoopPickerPopup;
import app.dialog.LoopPickerPopup;
import app.presenter.AddHousingPresenter;
import app.upload.UploadHelper;
import app.util.LoadingHelper;
import app.util.MediaConfig;
import app.view.HousingView;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import ui.adapter.GridImageAdapter;

/**
 * Serves as the presenter's view and as the image upload callback. Every picker, dialog and
 * callback writes into the one housingBean, which submitHousing completes and sends.
 */
public class AddHousingActivity extends BaseActivity<AddHousingPresenter> implements HousingView, UploadHelper.UploadCallback {

    @BindView(R.id.fenhu)
    public TextView fenhu;
    @BindView(R.id.huhao)
    public TextView huhao;
    @BindView(R.id.gongsi)
    public TextView gongsi;
    @BindView(R.id.staff)
    public TextView staff;
    @BindView(R.id.rightImage)
    public ImageView rightImage;
    @BindView(R.id.right)
    public TextView right;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.leftView)
    public TextView leftView;
    @BindView(R.id.titleLine)
    public View titleLine;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tv_center_title)
    public TextView tvCenterTitle;
    @BindView(R.id.titleBar)
    public RelativeLayout titleBar;
    @BindView(R.id.tv_add_staff)
    public TextView tvAddStaff;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_purpose)
    public TextView tvPurpose;
    @BindView(R.id.tv_quality)
    public TextView tvQuality;
    @BindView(R.id.et_quality)
    public TextView etQuality;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.et_owner)
    public TextView etOwner;
    @BindView(R.id.tv_owner_info)
    public TextView tvOwnerInfo;
    @BindView(R.id.et_louceng)
    public TextView etLouceng;
    @BindView(R.id.et_area)
    public EditText etArea;
    @BindView(R.id.et_loupan)
    public EditText etLoupan;
    @BindView(R.id.tv_subway)
    public TextView tvSubway;
    @BindView(R.id.tv_owner)
    public TextView tvOwner;
    @BindView(R.id.tv_fitment_status)
    public TextView tvFitmentStatus;
    @BindView(R.id.et_subway)
    public TextView etSubway;
    @BindView(R.id.et_dong)
    public TextView etDong;
    @BindView(R.id.tv_louceng)
    public TextView tvLouceng;
    @BindView(R.id.zhuangtai)
    public TextView zhuangtai;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.zhuangxiu)
    public TextView zhuangxiu;
    @BindView(R.id.yngjin)
    public TextView yngjin;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.et_sell_price)
    public EditText etSellPrice;
    @BindView(R.id.price2)
    public TextView price2;
    @BindView(R.id.tv_price2)
    public EditText tvPrice2;
    @BindView(R.id.tv_yongjin)
    public EditText tvYongjin;
    @BindView(R.id.tv_dong)
    public TextView tvDong;
    @BindView(R.id.tv_huhao)
    public TextView tvHuhao;
    @BindView(R.id.tv_fenhu)
    public TextView tvFenhu;
    @BindView(R.id.tv_loupan)
    public TextView tvLoupan;
    @BindView(R.id.tv_spec_remark)
    public EditText tvSpecRemark;
    @BindView(R.id.yongtu)
    public TextView yongtu;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.area)
    public TextView area;
    @BindView(R.id.tv_ok)
    public TextView tvOk;
    @BindView(R.id.recycleView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.linear)
    public LinearLayout linear;
    @BindView(R.id.ll_sell)
    public LinearLayout llSell;
    @BindView(R.id.ll_rent)
    public LinearLayout llrent;
    @BindView(R.id.tv_look_type)
    public EditText tvLookType;
    @BindView(R.id.tv_rent_fee_time)
    public EditText tvRentFeeTime;
    @BindView(R.id.tv_pay_type)
    public EditText tvPayType;
    @BindView(R.id.tv_year_time)
    public EditText tvYearTime;


    public GridImageAdapter imageAdapter;
    /**
     * Purpose code set by the mode-7 picker: 0 rent, 1 sell, 2 both. It decides which price fields
     * submitHousing requires, and it stays 0 until a purpose is picked.
     */
    public int purpose;
    /**
     * Read from the intent with default 0. A value of 1 means save through addHousing. Any other
     * value means recommend through recommendHousing.
     */
    public int type;
    /**
     * Size of the last picker result, set in ImageResultCallback.onResult.
     */
    public int imageCount = 0;
    /**
     * Sent as the bean's owner list. It holds one entry at most, because each confirm in the owner
     * dialog clears it before adding.
     */
    public List<AddHousingBean.OwnerParamListBean> ownerParamList = new ArrayList<>();
    /**
     * Intent extra that defaults to 0 when absent. It is copied into the bean just before
     * submission.
     */
    public Integer releaseId;
    public AddHousingBean housingBean;
    /**
     * Forwarded to RecommendResultActivity after a recommendation succeeds.
     */
    public String phoneNumber;

    //住宅小区list
    public List<HousingSearchBean> housingSearchList;
    /**
     * Floor id of the building picked from the search popup. While it is null, tapping the block
     * field only shows a toast and sends no request.
     */
    public Integer floorId;
    /**
     * Set true by every edit of the building-name field and false after a pick from the search
     * popup. showHousingList opens a picker only while it is true.
     */
    public Boolean searchPending;


    //业主对象
    public OwnerInfBean ownerInfo = new OwnerInfBean();

    /**
     * Last list returned by the image picker, or null if nothing was ever picked. A non-empty list
     * sends submitHousing down the upload path, and its size is the count onImageUploaded waits
     * for.
     */
    public List<LocalMedia> selectedMedia;

    @Override
    public AddHousingPresenter createPresenter() {
        return new AddHousingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_housing;
    }

    @Override
    public void initData() {
        super.initData();

        // Defaults that apply until the matching picker is confirmed: quality 1, big owner 1,
        // purpose 0 (rent), status 1 and renovation type 1.
        housingBean = new AddHousingBean();
        housingBean.setQualityHouse(1);
        housingBean.setBigOwner(1);
        housingBean.setHousingPurpose(0);
        housingBean.setHousingStatus(1);
        housingBean.setRenovationType(1);
        // A missing type extra gives 0, so the screen opens in recommend mode.
        type = getIntent().getIntExtra("type", 0);
        releaseId = getIntent().getIntExtra("releaseId", 0);
        phoneNumber = getIntent().getStringExtra("phone");
        // Save mode keeps the whole form. Recommend mode changes the button and title and hides
        // the linear section.
        if (type == 1) {
            tvOk.setText("保存");
            setTitleText("添加房源");
        } else {
            tvOk.setText("推荐给TA");
            setTitleText("推荐房源");
            linear.setVisibility(View.GONE);
        }
        // Staff name and company come from the values SPUtils stores under the keys name and
        // company, and are blank if nothing is stored.
        tvAddStaff.setText(SPUtils.getInstance(this).getString("name", ""));
        tvCompany.setText(SPUtils.getInstance(this).getString("company", ""));
        // Runs a building search on every change, including text set in code.
        // showHousingSelectPopup clears searchPending after its own setText so that the search
        // this triggers does not open the picker again.
        etLoupan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchPending = true;
                presenter.searchHousing(editable.toString().trim());
            }
        });

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(etArea.getText().toString())) {

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {

                }

            }
        });
        // On losing focus, a price above 50 is converted to a per-area daily rate. On gaining
        // focus, the user is sent to the area field first if it is empty, since the conversion
        // needs an area.
        etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    //输入框失去焦点，判断是否为空
                    if (TextUtils.isEmpty(etPrice.getText().toString())) {

                    }else
                    {
                        //如果填写的金额大于50，则默认他填写的是总的房租，客户端自动计算日租金
                        if(Double.parseDouble(etPrice.getText().toString())>50
                                && !TextUtils.isEmpty(etArea.getText().toString()) && Double.parseDouble(etArea.getText().toString())>0)
                        {
                            // Prices above 50 are taken as a monthly total and turned into a
                            // per-m² daily rate, rounding half up to 2 places after each division.
                            // Example: 6000 over an area of 100 gives 6000/30 = 200.00, then
                            // 200.00/100 = 2.00. Without a non-zero area the price is left as typed.
                            BigDecimal perDay =new BigDecimal(etPrice.getText().toString()).divide(new BigDecimal("30"),2,BigDecimal.ROUND_HALF_UP);
                            BigDecimal perArea=perDay.divide(new BigDecimal(etArea.getText().toString()),2,BigDecimal.ROUND_HALF_UP);
                            AlertDialog.Builder builder=new AlertDialog.Builder(AddHousingActivity.this);
                            builder.setTitle("温馨提示");
                            builder.setMessage("系统检测到您填写的是总价格"+etPrice.getText().toString()+"元，自动为您计算价格为："+perArea+"元/m²/天");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            });
                            // The converted value replaces the typed price before the notice
                            // appears, and the dialog's button only closes it. A result of 50 or
                            // less, such as 2.00, is left unchanged on the next focus loss.
                            etPrice.setText(String.valueOf(perArea));

                            AlertDialog dialog=builder.create();
                            dialog.show();
                        }
                    }
                }else
                {
                    //获取焦点的时候
                    if(TextUtils.isEmpty(etArea.getText().toString()))
                    {
                        AppUtils.showToast("请先填写面积");
                        etArea.setFocusable(true);
                        etArea.setFocusableInTouchMode(true);
                        etArea.requestFocus();
                    }

                }
            }
        });
        // A four-column grid with 8 dp gaps between cells and none at the outer edges.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        int spanCount = 4;
        int spacing = ScreenUtils.dip2px(this, 8.0F);
        boolean includeEdge = false;
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        imageAdapter = new GridImageAdapter(this, addPicClickListener);
        // After recreation, the thumbnails come back from the saved bundle key selectorList when
        // that key holds a list.
        if (savedState != null) {
            ArrayList<LocalMedia> selectList = savedState.getParcelableArrayList("selectorList");
            if (selectList != null) {
                imageAdapter.setList(savedState.getParcelableArrayList("selectorList"));
            }
        }
        // The limit of six matches maxSelectNum in the gallery picker.
        imageAdapter.setSelectMax(6);
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        //注册自定义广播监听器
        com.luck.picture.lib.broadcast.BroadcastManager.getInstance(this).registerReceiver(previewDeleteReceiver, "com.luck.picture.lib.action.delete_preview_position");

        // throttleFirst lets only the first tap in each three-second window reach submitHousing,
        // so a quick double tap starts one submission, not two. The subscription is handed to
        // addDisposable.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(tvOk).throttleFirst(3L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    submitHousing();

                }));

    }

    /**
     * Checks the required fields in a fixed order and stops at the first empty one with its toast.
     * For the prices, purpose 0 needs the rent price, 1 needs the sale price, and any other value
     * needs both. For example, purpose 2 with rent filled and sale blank stops at the sale-price
     * toast. Only after every check passes are the form texts copied into the bean and the request
     * started.
     */
    public final void submitHousing() {
        if (TextUtils.isEmpty(tvPurpose.getText().toString().trim())) {
            AppUtils.showToast("用途不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvQuality.getText().toString())) {
            AppUtils.showToast("请选择是否优质房");
            return;

        }
        if (TextUtils.isEmpty(etOwner.getText().toString())) {
            AppUtils.showToast("请选择是否大业主");
            return;

        }
        if (purpose == 0) {
            if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                AppUtils.showToast("出租价格不能为空");
                return;
            }
        } else if (purpose == 1) {
            if (TextUtils.isEmpty(etSellPrice.getText().toString().trim())) {
                AppUtils.showToast("出售价格不能为空");
                return;
            }
        } else {
            if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                AppUtils.showToast("出租价格不能为空");
                return;
            }
            if (TextUtils.isEmpty(etSellPrice.getText().toString().trim())) {
                AppUtils.showToast("出售价格不能为空");
                return;
            }
        }

        if (TextUtils.isEmpty(tvOwnerInfo.getText().toString().trim())) {
            AppUtils.showToast("业主信息不能为空");
            return;
        }
        if (TextUtils.isEmpty(etArea.getText().toString().trim())) {
            AppUtils.showToast("面积不能为空");
            return;
        }
        if (TextUtils.isEmpty(etLoupan.getText().toString().trim())) {
            AppUtils.showToast("楼盘不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvDong.getText().toString().trim())) {
            AppUtils.showToast("栋座不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvDong.getText().toString().trim())) {
            AppUtils.showToast("栋座不能为空");
            return;
        }
        if (TextUtils.isEmpty(etLouceng.getText().toString().trim())) {
            AppUtils.showToast("楼层不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvDong.getText().toString().trim())) {
            AppUtils.showToast("栋座不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvHuhao.getText().toString().trim())) {
            AppUtils.showToast("户号不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvFenhu.getText().toString().trim())) {
            AppUtils.showToast("分户号不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvStatus.getText().toString().trim())) {
            AppUtils.showToast("楼盘状态不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvFitmentStatus.getText().toString().trim())) {
            AppUtils.showToast("装修情况不能为空");
            return;
        }

        // Both prices are copied whatever the purpose, so a hidden or unused price goes out as an
        // empty string.
        housingBean.setSellPrice(etSellPrice.getText().toString().trim());
        housingBean.setRentPrice(etPrice.getText().toString().trim());
        housingBean.setFollowPrice(tvPrice2.getText().toString());
        housingBean.setFollowCommission(tvYongjin.getText().toString());
        // The area text is known to be non-empty here because of the earlier check, and it is
        // stored as a double.
        housingBean.setHousingArea(Double.parseDouble(etArea.getText().toString()));
        housingBean.setFollowWay(tvLookType.getText().toString());
        housingBean.setDecorateFreetime(tvRentFeeTime.getText().toString());
        housingBean.setSigningYear(tvPayType.getText().toString());
        housingBean.setFollowSpecial(tvSpecRemark.getText().toString());
        housingBean.setFollowIncreasing(tvYearTime.getText().toString());

        housingBean.setReleaseId(releaseId);

        // The loading indicator stays up until onImageUploaded or showHousingResult dismisses it.
        LoadingHelper.show(AddHousingActivity.this);
        // Each picked image is uploaded on its own. The bean is submitted later, from
        // onImageUploaded, once every picked image has reported back. A new try counts afresh.
        if (selectedMedia != null && selectedMedia.size() > 0) {
            uploadedCount = 0;
            imageUrls = new ArrayList<>();
            // One upload is started per picked image, each with its own callback to
            // onImageUploaded.
            for (int i = 0; i < selectedMedia.size(); i++) {

                File file = new File(selectedMedia.get(i).getRealPath());
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                // The remote name joins the current millis with the loop index, so two images
                // started in the same millisecond still get different names, for example
                // 1700000000000_0.jpg and 1700000000000_1.jpg.
                UploadHelper.getInstance().upload(this, this, System.currentTimeMillis() + "_" + i + ".jpg", selectedMedia.get(i).getRealPath());
            }
        } else {
            // Without images, the bean goes out at once with images set to null, and the type
            // picks add or recommend.
            housingBean.setImages(null);
            if (type == 1) {
                presenter.addHousing(housingBean);
            } else {
                presenter.recommendHousing(housingBean);
            }
        }

    }

    /**
     * Holds the grid adapter only through a WeakReference, so a pending picker result does not
     * keep the adapter reachable by itself.
     */
    public class ImageResultCallback implements com.luck.picture.lib.listener.OnResultCallbackListener<LocalMedia> {
        public WeakReference<GridImageAdapter> adapterRef;

        public ImageResultCallback(GridImageAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        /**
         * This records the picked media for submitHousing and onImageUploaded. The
         * grid refreshes only if the adapter is still reachable.
         */
        @Override
        public void onResult(List<LocalMedia> result) {
            Log.e("添加", "" + result.size());
            // Replaces the selection with the full returned list, which already includes earlier
            // picks because the picker is opened with the current grid list.
            imageCount = result.size();
            selectedMedia = result;
            if (adapterRef.get() != null) {
                adapterRef.get().setList(result);
                adapterRef.get().notifyDataSetChanged();
            }
        }

        /**
         * Cancelling keeps the previous selection and grid unchanged.
         */
        @Override
        public void onCancel() {
        }
    }


    /**
     * Opens the gallery for images only, in multiple-selection mode with a camera entry. At least
     * one and at most six images can be chosen, and results are compressed. The chosen list is
     * delivered to an ImageResultCallback bound to the current adapter.
     */
    public GridImageAdapter.OnAddPicClickListener addPicClickListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 打开相册选择图片，结果交给 ImageResultCallback
            PictureSelectionModel model = PictureSelector.create(AddHousingActivity.this)
                    .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
            model.imageEngine(MediaConfig.getImageEngine());
            model.isWeChatStyle(true);
            model.isUseCustomCamera(false);
            model.setLanguage(-1);
            model.setPictureStyle(new PictureParameterStyle());
            model.setPictureWindowAnimationStyle(null);
            model.isWithVideoImage(true);
            model.isMaxSelectEnabledMask(true);
            model.maxSelectNum(6);
            model.minSelectNum(1);
            model.maxVideoSelectNum(1);
            model.imageSpanCount(3);
            model.isReturnEmpty(false);
            model.closeAndroidQChangeWH(true);
            model.closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q());
            model.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            model.isOriginalImageControl(false);
            model.selectionMode(PictureConfig.MULTIPLE);
            model.isSingleDirectReturn(true);
            model.isPreviewImage(true);
            model.isPreviewVideo(false);
            model.isEnablePreviewAudio(false);
            model.isCamera(true);
            model.isZoomAnim(true);
            model.imageFormat("image/png");
            model.isEnableCrop(false);
            model.isCompress(true);
            model.synOrAsy(false);
            model.compressSavePath(Environment.getExternalStorageState());
            model.isGif(false);
            model.freeStyleCropEnabled(false);
            model.circleDimmedLayer(false);
            model.showCropFrame(false);
            model.showCropGrid(false);
            model.isOpenClickSound(false);
            // Seeds the picker with the images already in the grid, so they start out checked and
            // the returned list is the whole new selection.
            model.selectionData(imageAdapter.getList());
            model.cutOutQuality(90);
            model.minimumCompressSize(100);
            model.forResult(new ImageResultCallback(imageAdapter));

        }
    };

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick({R.id.tv_owner_info, R.id.tv_fenhu, R.id.titleLine, R.id.et_quality, R.id.et_owner, R.id.et_loupan, R.id.et_dong, R.id.et_louceng,
            R.id.tv_huhao, R.id.tv_purpose, R.id.tv_status, R.id.tv_fitment_status})
    public void onViewClicked(View view) {
        // Each option case builds a label list and an id list in step, so index i of one matches
        // index i of the other. The mode argument then tells showLoopPicker's confirm handler
        // which bean field to set.
        switch (view.getId()) {

            // Floors 01 to 70 with ids 1 to 70. Mode 4 stores the label text, not the id.
            case R.id.et_louceng:
                List<String> floors = new ArrayList<>();
                List<Integer> floorIds = new ArrayList<>();
                for (int i = 1; i < 71; i++) {
                    floors.add(String.format("%02d", i));
                    floorIds.add(i);
                }
                floors.get(showLoopPicker(4, 3, floors, floorIds, "选择楼层",etLouceng));
                break;
            // The ids 0, 1 and 2 equal their positions. Mode 7 depends on this because it uses the
            // selected value as an index into the labels.
            case R.id.tv_purpose:
                List<String> purposes = new ArrayList<>();
                List<Integer> purposeIds = new ArrayList<>();
                purposes.add("出租");
                purposes.add("出售");
                purposes.add("可租可售");
                purposeIds.add(0);
                purposeIds.add(1);
                purposeIds.add(2);
                showLoopPicker(7, 2, purposes, purposeIds, "选择用途",tvPurpose);
                break;
            // Mode 2 writes bigOwner, with yes mapped to 1 and no mapped to 0.
            case R.id.et_owner:
                List<String> owners = new ArrayList<>();
                owners.add("是");
                owners.add("否");
                List<Integer> answer = new ArrayList<>();
                answer.add(1);
                answer.add(0);
                showLoopPicker(2, 1, owners, answer, "是否优质房",etOwner);
                break;
            // Mode 1 writes qualityHouse, with yes mapped to 1 and no mapped to 0.
            case R.id.et_quality:
                List<String> qualityHouse = new ArrayList<>();
                qualityHouse.add("是");
                qualityHouse.add("否");
                List<Integer> qualityIds = new ArrayList<>();
                qualityIds.add(1);
                qualityIds.add(0);
                showLoopPicker(1, 1, qualityHouse, qualityIds, "是否优质房",etQuality);
                break;
            // Renovation ids 1 to 4 follow the label order, as listed in the mode 9 branch.
            case R.id.tv_fitment_status:
                List<String> fitment_status = new ArrayList<>();
                List<Integer> fitIds = new ArrayList<>();
                fitment_status.add("简装");
                fitment_status.add("精装");
                fitment_status.add("豪装");
                fitment_status.add("无装修");
                fitIds.add(1);
                fitIds.add(2);
                fitIds.add(3);
                fitIds.add(4);
                showLoopPicker(9, 4, fitment_status, fitIds, "装修情况",tvFitmentStatus);
                break;
            case R.id.tv_owner_info:
                showOwnerDialog();
                break;
            // The block list depends on the building chosen in the search popup. The presenter's
            // answer arrives in showHouseDong, which opens the picker.
            case R.id.et_dong:
                //点击选择栋座，需要根据所选楼盘，获取具体的栋座信息
                if (floorId == null) {
                    AppUtils.showToast("请先选择楼盘");
                    return;
                }
                presenter.searchHouseDong(floorId);
                break;
            // Room numbers 01 to 40. Mode 5 stores the label text.
            case R.id.tv_huhao:
                List<String> huhao = new ArrayList<>();
                List<Integer> huhaoIds = new ArrayList<>();
                for (int i = 1; i < 41; i++) {
                    huhao.add(String.format("%02d", i));
                    huhaoIds.add(i);
                }
                showLoopPicker(5, 3, huhao, huhaoIds, "选择户号",tvHuhao);
                break;
            // A not-split entry with a null id comes first, then 01 to 10. Mode 6 branches on the
            // index, not on these ids.
            case R.id.tv_fenhu:
                List<String> fenhu = new ArrayList<>();
                List<Integer> fenhuIds = new ArrayList<>();
                fenhu.add("未分户");
                fenhuIds.add(null);
                for (int i = 1; i < 11; i++) {
                    fenhu.add(String.format("%02d", i));
                    fenhuIds.add(i);
                }
                showLoopPicker(6, 3, fenhu, fenhuIds, "选择户号", tvFenhu);
                break;
            // Status ids 1 to 7 follow the label order given in the mode 8 branch.
            case R.id.tv_status:
                List<String> status = new ArrayList<>();
                List<Integer> housingStatus = new ArrayList<>();
                status.add("有效");
                status.add("已租");
                status.add("暂缓");
                status.add("我租");
                status.add("租售");
                status.add("我售");
                status.add("非有效");
                for (int i = 1; i <= 7; i++) {
                    housingStatus.add(i);
                }
                showLoopPicker(8, 4, status, housingStatus, "选择状态",tvStatus);
                break;
            default:
                break;
        }
    }


    /**
     * 添加、修改业主信息
     */
    public final String showOwnerDialog() {
        // The dialog is filled from ownerInfo, so reopening it edits the last confirmed owner. A
        // confirm needs a name, a phone and a phone format accepted by PhoneFormatCheckUtils. It
        // then updates ownerParamList, which is sent, and ownerInfo, which fills the next opening,
        // and puts the name in tvOwnerInfo, which submitHousing checks. The returned string is the
        // name read right after filling, before the user can type.
        AddOwnerDialog dialog = new AddOwnerDialog(this);
        dialog.toggle();
        dialog.telEdit.setText(ownerInfo.getOwnerMobile());
        dialog.nameEdit.setText(ownerInfo.getOwnerName());
        dialog.remarkEdit.setText(ownerInfo.getOwnerRemark());

        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(dialog.nameEdit.getText().toString())) {
                    AppUtils.showToast("请输入业主姓名");
                    return;
                }
                if (TextUtils.isEmpty(dialog.telEdit.getText().toString())) {
                    AppUtils.showToast("请输入业主电话");
                    return;
                }
                if (!PhoneFormatCheckUtils.isPhoneOrTel(dialog.telEdit.getText().toString())) {
                    AppUtils.showToast("手机号不正确");
                    return;
                }
                AddHousingBean.OwnerParamListBean item = new AddHousingBean.OwnerParamListBean();
                item.setOwnerMobile(dialog.telEdit.getText().toString());
                item.setOwnerName(dialog.nameEdit.getText().toString());
                item.setOwnerRemark(dialog.remarkEdit.getText().toString());
                // The dialog edits the one owner, so a confirm replaces the earlier entry.
                ownerParamList.clear();
                ownerParamList.add(item);
                ownerInfo.setOwnerMobile(dialog.telEdit.getText().toString());
                ownerInfo.setOwnerName(dialog.nameEdit.getText().toString());
                ownerInfo.setOwnerRemark(dialog.remarkEdit.getText().toString());
                housingBean.setOwnerParamList(ownerParamList);
                tvOwnerInfo.setText(dialog.nameEdit.getText().toString());
                dialog.toggle();
            }
        });
        return dialog.nameEdit.getText().toString();
    }


    /**
     * Shows a picker with the given labels and ids, anchored at etQuality for every caller. The
     * confirm handler branches on mode to decide which bean field and label to set, and then
     * closes the popup. The value returned is the picker's selection at the moment it opens,
     * before the user chooses.
     */
    public final Integer showLoopPicker(final int mode, final int type, List<String> list, final List<Integer> ids, String name, final TextView textView) {
        final LoopPickerPopup loopViewPopwindow = new LoopPickerPopup(this);
        loopViewPopwindow.setValues(ids);
        loopViewPopwindow.setItems(list);
        loopViewPopwindow.setTitle(name);
        loopViewPopwindow.show(etQuality);
        // 确定按钮
        loopViewPopwindow.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In modes 1 and 2, a selected value of 0 shows no, and any other value shows yes.
                if (mode == 1) {
                    //是否优质房
                    housingBean.setQualityHouse(loopViewPopwindow.getSelectedValue());
                    if (loopViewPopwindow.getSelectedValue() == 0) {
                        textView.setText("否");
                    } else {
                        textView.setText("是");
                    }

                } else if (mode == 2) {
                    //是否大业主（大客户）
                    housingBean.setBigOwner(loopViewPopwindow.getSelectedValue());
                    if (loopViewPopwindow.getSelectedValue() == 0) {
                        textView.setText("否");
                    } else {
                        textView.setText("是");
                    }

                } else if (mode == 3) {
                    //栋座信息
                    textView.setText(loopViewPopwindow.getSelectedText());
                    // The block id comes from ids at the selected index. For the single-building
                    // entry built in showHouseDong, that id is null.
                    housingBean.setBuildingId(ids.get(loopViewPopwindow.selectedIndex));
                } else if (mode == 4) {
                    // The floor is stored as the shown label, for example 07 rather than 7.
                    housingBean.setFloor(loopViewPopwindow.getSelectedText());
                    textView.setText(loopViewPopwindow.getSelectedText());
                } else if (mode == 5) {
                    //户号
                    housingBean.setRoomNumber(loopViewPopwindow.getSelectedText());
                    textView.setText(loopViewPopwindow.getSelectedText());

                } else if (mode == 6) {
                    //分户号
                    textView.setText(loopViewPopwindow.getSelectedText());
                    // Index 0 stores the not-split text. Any other index stores a dash before the
                    // label, so choosing 03 stores -03.
                    if (loopViewPopwindow.selectedIndex == 0) {
                        housingBean.setHousehold("未分户");
                    } else {
                        housingBean.setHousehold("-" + loopViewPopwindow.getSelectedText());
                    }
                } else if (mode == 7) {
                    // getSelectedValue can serve as a list index here only because the purpose ids
                    // 0 to 2 equal their positions. The same id also goes into the purpose field
                    // that drives the price checks in submitHousing.
                    textView.setText(list.get(loopViewPopwindow.getSelectedValue()));
                    housingBean.setHousingPurpose(ids.get(loopViewPopwindow.selectedIndex));
                    purpose = ids.get(loopViewPopwindow.selectedIndex);
                    //出售出租信息
                    if (loopViewPopwindow.selectedIndex == 0) {
                        llSell.setVisibility(View.VISIBLE);
                        llrent.setVisibility(View.GONE);
                    } else if (loopViewPopwindow.selectedIndex == 1) {
                        llrent.setVisibility(View.VISIBLE);
                        llSell.setVisibility(View.GONE);
                    } else {
                        llrent.setVisibility(View.VISIBLE);
                        llSell.setVisibility(View.VISIBLE);
                    }
                } else if (mode == 8) {
                    //状态
                    //1：有效 2：已租 3：暂缓 4：我租 5：租售 6：我售 7：非有效
                    textView.setText(list.get(loopViewPopwindow.selectedIndex));
                    // The status code is taken from ids at the selected index, so the label order
                    // and the id order must stay matched.
                    housingBean.setHousingStatus(ids.get(loopViewPopwindow.selectedIndex));

                } else if (mode == 9) {
                    //装修情况
                    //1：简装 2：精装 3：豪装 4：无装修
                    housingBean.setRenovationType(ids.get(loopViewPopwindow.selectedIndex));
                    textView.setText(list.get(loopViewPopwindow.selectedIndex));
                }
                // The popup closes after any mode. A mode outside 1 to 9 closes it without
                // changing anything.
                loopViewPopwindow.dismiss();
            }
        });

        return loopViewPopwindow.getSelectedValue();

    }


    /**
     * Shows the search results and keeps a local reference to housingSearchList from the moment it
     * opens. A confirm fills the subway field, stores the floor id in both the field and the bean,
     * which enables the block picker, and stores the building name.
     */
    public final Integer showHousingSelectPopup(final List<String> list, final List<Integer> ids, String name, final TextView textView) {
        final IntLoopPickerPopup selectHousingPopwindow = new IntLoopPickerPopup(this);
        final List<HousingSearchBean> searchList = housingSearchList;
        selectHousingPopwindow.setValues(ids);
        selectHousingPopwindow.setItems(list);
        selectHousingPopwindow.setTitle(name);
        selectHousingPopwindow.show(etQuality);
        // 确定按钮
        selectHousingPopwindow.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected index is used for both list and searchList, the search this picker
                // shows (a later search replaces housingSearchList, not this one), so both must
                // keep the same order. showHousingList builds them from one list, in one pass.
                textView.setText(list.get(selectHousingPopwindow.getSelectedIndex()));
                etSubway.setText(searchList.get(selectHousingPopwindow.getSelectedIndex()).getSubwayName());
                floorId = searchList.get(selectHousingPopwindow.getSelectedIndex()).getFloorId();
                housingBean.setFloorId(floorId);

                etLoupan.setText(list.get(selectHousingPopwindow.getSelectedIndex()));
                housingBean.setFloorName(etLoupan.getText().toString().trim());
                selectHousingPopwindow.dismiss();
                // The setText just above runs the building-name watcher, which sets searchPending
                // true and starts another search. Resetting the flag here keeps that search's
                // result, once it arrives after this handler, from opening the picker again.
                searchPending = false;
            }
        });
        // Returns the index selected when the popup opens, not the user's later choice.
        return selectHousingPopwindow.getSelectedIndex();
    }


    /**
     * Every result replaces housingSearchList, but a picker opens only while searchPending is set
     * and the search found something.
     */
    @Override
    public void showHousingList(List<HousingSearchBean> list) {
        //此方法为根据输入的关键字所有搜索到的住宅小区列表
        housingSearchList = list;
        List<String> housing = new ArrayList<>();
        List<Integer> housingIds = new ArrayList<>();
        // Labels and ids are built in list order. With results A and B, the picker shows [A, B],
        // and choosing index 1 takes B's floor id and subway from the same list.
        for (int i = 0; i < list.size(); i++) {
            housing.add(list.get(i).getFloorName());
            housingIds.add(list.get(i).getFloorId());
        }
        if (searchPending && !list.isEmpty()) {
            showHousingSelectPopup(housing, housingIds, "选择楼盘", etLoupan);
        }

    }

    @Override
    public void showHouseDong(HouseDongBean houseDongBean) {
        //此方法为获取所选楼盘的栋座列表，供选择栋座时使用
        ArrayList<String> buildingList = new ArrayList<>();
        ArrayList<Integer> buildingIds = new ArrayList<>();
        // A null block list becomes one single-building entry with a null id. Otherwise there is
        // one entry per block, in the server's order, with the block's id.
        if (houseDongBean.getBuildingVoList() == null) {
            buildingList.add("独栋");
            buildingIds.add(null);
        } else {
            for (int i = 0; i < houseDongBean.getBuildingVoList().size(); i++) {
                buildingList.add(houseDongBean.getBuildingVoList().get(i).getBuilding());
                buildingIds.add(houseDongBean.getBuildingVoList().get(i).getBuildingId());
            }
        }
        // Mode 3 puts the chosen block name into etDong and its id into the bean.
        showLoopPicker(3, 3, buildingList, buildingIds, "选择栋座",etDong);
    }

    @Override
    public void showHousingDetail(HousingDetailBean housingDetailBean) {

    }

    /**
     * Runs when the add or recommend call returns, and logs the whole response as JSON. Save mode
     * shows a toast. Recommend mode opens RecommendResultActivity with the customer phone. The
     * screen finishes after either branch.
     */
    @Override
    public void showHousingResult(BaseData baseData) {
        LoadingHelper.dismiss();
        Log.e("添加房源", new Gson().toJson(baseData));
        if (type == 1) {
            AppUtils.showToast("添加成功");
        } else {
            AppUtils.showToast("推荐成功");
            Intent intent = new Intent(this, RecommendResultActivity.class);
            intent.putExtra("phone", phoneNumber);
            startActivity(intent);
        }
        finish();

    }

    @Override
    public void showSaveResult(BaseData baseData) {

    }

    @Override
    public void showHousingAction(BaseData baseData) {

    }

    /**
     * Upload progress for the current submission. submitHousing resets both fields before starting
     * the uploads.
     */
    public int uploadedCount;
    public List<String> imageUrls = new ArrayList<>();

    @Override
    public void onImageUploaded(String url) {

        // Submission happens only when the count reaches the number of images still picked, the
        // ones submitHousing uploads. URLs are added in the order uploads finish, not the order of
        // selection.
        uploadedCount++;

        imageUrls.add(url);
        // With three picked images, the first two calls only record their URLs. The third call
        // sets images on the bean, hides the loading indicator and submits using the type.
        if (uploadedCount == selectedMedia.size()) {
            LoadingHelper.dismiss();
            housingBean.setImages(imageUrls);
            if (type == 1) {
                presenter.addHousing(housingBean);
            } else {
                presenter.recommendHousing(housingBean);
            }
        }

    }

    /**
     * Keeps the grid in step with deletions made in the picker's preview. Intents without an
     * action are ignored, and a missing position extra reads as 0 through Bundle.getInt.
     */
    public BroadcastReceiver previewDeleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }

            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 外部预览删除按钮回调
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    int position = extras.getInt("position");
                    // The adapter removes the item first and is then told which row to animate
                    // out, using the same position.
                    imageAdapter.remove(position);
                    imageAdapter.notifyItemRemoved(position);
                }
                return;
            }
        }
    };

    /**
     * Unregisters the preview receiver with the same action string used in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != previewDeleteReceiver) {
            com.luck.picture.lib.broadcast.BroadcastManager.getInstance(this).unregisterReceiver(previewDeleteReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }
    }
}
