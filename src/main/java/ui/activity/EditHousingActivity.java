/*
 * Loads one housing record, shows it in an editable form, and sends the edited record back through
 * AddHousingPresenter. initData reads the record id and page type from the Intent and asks the
 * presenter for the detail. showHousingDetail copies every field into the shared AddHousingBean
 * housing and the views, and turns the server image URLs into LocalMedia entries. Picker popups,
 * the owner dialog and the 楼盘 search write into that same bean as the user edits. The tv_ok click
 * copies the text fields, uploads each local image through UploadHelper and saves once the last
 * upload reports back; the presenter's save and delete callbacks finish the screen and post an
 * EventBus string.
 */
package ui.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.BitmapUtils;
import com.fy.fyzf.utils.MathUtils;
import com.fy.fyzf.utils.SPUtils;
import com.fy.fyzf.weight.FullyGridLayoutManager;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import app.dialog.DeleteWarningDialog;
import app.dialog.AddOwnerDialog;
import app.dialog.LoopPickerPopup;
import app.dialog.IntLoopPickerPopup;
import app.presenter.AddHousingPresenter;
import app.upload.UploadHelper;
import app.util.LoadingHelper;
import app.util.MediaConfig;
import app.view.HousingView;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import ui.adapter.GridImageAdapter;

/**
 * Acts as the HousingView for the presenter's callbacks and as the UploadCallback for per-image
 * upload completion, so results from both come back to the methods below.
 */
public class EditHousingActivity extends BaseActivity<AddHousingPresenter> implements HousingView, UploadHelper.UploadCallback {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tv_ok)
    public TextView tvOk;
    @BindView(R.id.et_quality)
    public TextView etQuality;
    @BindView(R.id.et_owner)
    public TextView etOwner;
    @BindView(R.id.et_loupan)
    public EditText etLoupan;
    @BindView(R.id.et_louceng)
    public TextView etLouceng;
    @BindView(R.id.et_dong)
    public TextView etDong;
    @BindView(R.id.et_subway)
    public TextView etSubway;
    @BindView(R.id.tv_add_staff)
    public TextView tvAddStaff;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_huhao)
    public TextView tvHuhao;
    @BindView(R.id.tv_fenhu)
    public TextView tvFenhu;
    @BindView(R.id.et_area)
    public EditText etArea;
    @BindView(R.id.tv_purpose)
    public TextView tvPurpose;
    @BindView(R.id.et_price)
    public EditText etRentPrice;
    @BindView(R.id.et_sell_price)
    public EditText etSellPrice;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_fitment_status)
    public TextView tvFitmentStatus;
    @BindView(R.id.tv_price2)
    public EditText tvPrice2;
    @BindView(R.id.tv_yongjin)
    public EditText tvYongjin;
    @BindView(R.id.tv_look_type)
    public EditText tvLookType;
    @BindView(R.id.tv_rent_fee_time)
    public EditText tvRentFeeTime;
    @BindView(R.id.tv_pay_type)
    public EditText tvPayType;
    @BindView(R.id.tv_year_time)
    public EditText tvYearTime;
    @BindView(R.id.tv_spec_remark)
    public EditText tvSpecRemark;
    @BindView(R.id.ll_sell)
    public LinearLayout llSell;
    @BindView(R.id.ll_rent)
    public LinearLayout llrent;
    @BindView(R.id.rightImage)
    public ImageView rightImage;
    @BindView(R.id.leftView)
    public TextView leftView;
    @BindView(R.id.right)
    public TextView rightText;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.titleBar)
    public RelativeLayout titleBar;
    @BindView(R.id.titleLine)
    public View titleLine;
    @BindView(R.id.huhao)
    public TextView huhao;
    @BindView(R.id.fenhu)
    public TextView fenhu;
    @BindView(R.id.area)
    public TextView area;
    @BindView(R.id.yongtu)
    public TextView yongtu;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.zhuangtai)
    public TextView zhuangtai;
    @BindView(R.id.price2)
    public TextView price2;
    @BindView(R.id.yngjin)
    public TextView yngjin;
    @BindView(R.id.zhuangxiu)
    public TextView zhuangxiu;
    @BindView(R.id.staff)
    public TextView staff;
    @BindView(R.id.gongsi)
    public TextView gongsi;
    @BindView(R.id.recycleView)
    public RecyclerView mRecyclerView;
    /**
     * Built in initViews with pictureSelectListener; it holds the grid's current image list, which
     * the gallery receives as preselected data.
     */
    public GridImageAdapter imageAdapter;
    /**
     * The list the submit step walks. It first holds one entry per server image from
     * showHousingDetail, and is replaced by the full list the gallery returns after a pick.
     */
    public List<LocalMedia> selectedMedia;
    /**
     * Raw image entries from the loaded detail; each becomes a LocalMedia whose paths are the
     * image URL.
     */
    public List<HousingDetailBean.HousingImagesBean> housingImages;
    @BindView(R.id.ll_owner)
    public LinearLayout llOwner;
    @BindView(R.id.tv_owner)
    public TextView tvOwner;
    @BindView(R.id.tv_owner_info)
    public TextView tvOwnerInfo;
    @BindView(R.id.linear)
    public LinearLayout linearLayout;
    @BindView(R.id.tv_quality)
    public TextView tvQuality;
    @BindView(R.id.tv_loupan)
    public TextView tvLoupan;
    @BindView(R.id.tv_louceng)
    public TextView tvLouceng;
    @BindView(R.id.tv_dong)
    public TextView tvDong;
    @BindView(R.id.tv_subway)
    public TextView tvSubway;
    @BindView(R.id.scrollView)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.tv_center_title)
    public TextView tvCenterTitle;
    /**
     * Intent extra "type": 3 or 4 hides linearLayout, and 5 shows the delete action.
     */
    public int pageType;
    /**
     * Stays null until the gallery returns once. On submit, a non-null, non-empty value is what
     * triggers the upload path; otherwise images are sent as null.
     */
    public List<LocalMedia> lastResult;
    /**
     * Latest 楼盘 search results. showFloorPicker captures the list as it is when the picker opens.
     */
    public List<HousingSearchBean> floorSearchResults;
    /**
     * Set by every edit of etLoupan, including programmatic setText. It is cleared right after the
     * code itself sets the text, so only user typing opens the 楼盘 picker when results arrive.
     */
    public boolean floorPickPending;
    /**
     * The selected 楼盘 id, taken from the detail or from the floor picker, and passed to
     * searchHouseDong for the 栋座 list.
     */
    public Integer floorId;

    @Override
    public AddHousingPresenter createPresenter() {
        return new AddHousingPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitleText("编辑房源");

        etDong.setClickable(false);

        // The single bean every picker, dialog and callback writes into; saveHousing sends this
        // instance.
        housing = new AddHousingBean();

        // Each required label is built by createRedLabel, so its leading asterisk gets a colour of
        // its own.
        tvQuality.setText(createRedLabel("*优质房"));
        tvOwner.setText(createRedLabel("*是否大业主"));
        tvLoupan.setText(createRedLabel("*楼盘"));
        tvLouceng.setText(createRedLabel("*楼层"));
        tvDong.setText(createRedLabel("*栋座"));
        tvSubway.setText(createRedLabel("*地铁"));
        huhao.setText(createRedLabel("*户号"));
        fenhu.setText(createRedLabel("*分户"));
        area.setText(createRedLabel("*面积"));
        yongtu.setText(createRedLabel("*用途"));
        price.setText(createRedLabel("*出租价格"));
        zhuangtai.setText(createRedLabel("*状态"));
        zhuangxiu.setText(createRedLabel("*装修情况"));
        gongsi.setText(createRedLabel("*所属公司"));
        staff.setText(createRedLabel("*添加员工"));
        llOwner.setVisibility(View.GONE);
        // Each change to the 楼盘 text starts a search with the trimmed text. Text that the code
        // sets itself also fires this, which is why the code clears floorPickPending after such
        // writes.
        etLoupan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Set before the search so the result handler, showHousingList, knows a picker is
                // wanted.
                floorPickPending = true;
                presenter.searchHousing(editable.toString().trim());
            }
        });
        etRentPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(etArea.getText().toString())) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }

            }
        });
        etRentPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus with no area entered moves focus back to etArea, because the price
                // conversion below divides by the area.
                if (hasFocus) {
                    if (TextUtils.isEmpty(etArea.getText().toString())) {
                        AppUtils.showToast("请先填写面积");
                        etArea.setFocusable(true);
                        etArea.setFocusableInTouchMode(true);
                        etArea.requestFocus();
                    }

                } else {
                    // Losing focus with an empty price leaves it as is.
                    if (TextUtils.isEmpty(etRentPrice.getText().toString())) return;
                    // a value above 50 is taken as a monthly total and converted to a price per m² per day
                    if (Double.parseDouble(etRentPrice.getText().toString()) > 50
                            && !TextUtils.isEmpty(etArea.getText().toString()) && Double.parseDouble(etArea.getText().toString()) > 0) {
                        // The area field is read here as the divisor, so without a non-zero area
                        // the rent is left as typed.
                        BigDecimal perDay = new BigDecimal(etRentPrice.getText().toString()).divide(new BigDecimal(30), 2, BigDecimal.ROUND_HALF_UP);
                        // Example: rent 9000 with area 100 gives 9000/30 = 300.00, then 300.00/100
                        // = 3.00, so the field becomes 3.00 and the dialog reports it. Each
                        // division rounds half-up to two places.
                        BigDecimal perArea = perDay.divide(new BigDecimal(etArea.getText().toString()), 2, BigDecimal.ROUND_HALF_UP);

                        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(EditHousingActivity.this);
                        alertdialogbuilder.setMessage("系统检测到您填写的是总价格"+etRentPrice.getText().toString()+"元，自动为您计算价格为：" + perArea + "元/m²/天");


                        // The converted value replaces the text before the dialog shows; the
                        // dialog only reports it and offers no way to keep the original.
                        etRentPrice.setText(String.valueOf(perArea));
                        AlertDialog alertDialog = alertdialogbuilder.create();
                        alertDialog.show();


                    }
                }


            }
        });

        // Four-column grid with 8dp spacing, matching the adapter built next.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        imageAdapter = new GridImageAdapter(this, pictureSelectListener);
        // Restores the image list kept under "selectorList" in savedState, if one was saved.
        if (savedState != null && savedState.getParcelableArrayList("selectorList") != null) {
            imageAdapter.setList(savedState.getParcelableArrayList("selectorList"));
        }
        // The limit of 100 matches maxSelectNum in the gallery setup, so the adapter and the
        // picker agree on the cap.
        imageAdapter.setSelectMax(100);
        imageAdapter.setCameraEnabled(false);
        mRecyclerView.setAdapter(imageAdapter);

        //广播监听是否点击图片的删除按钮
        com.luck.picture.lib.broadcast.BroadcastManager.getInstance(this)
                .registerReceiver(deleteReceiver, "com.luck.picture.lib.action.delete_preview_position");


    }

    /**
     * Opens the gallery for images only, in multiple-selection mode with up to 100 items and
     * compression on. The grid's current list is passed as preselected data, so the result is the
     * whole new list, kept server images included, not just the additions.
     */
    public GridImageAdapter.OnAddPicClickListener pictureSelectListener =
            new GridImageAdapter.OnAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    PictureSelectionModel selectionModel = PictureSelector.create(EditHousingActivity.this)
                            .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
                    selectionModel.imageEngine(MediaConfig.getImageEngine());
                    selectionModel.theme(R.style.picture_default_style);
                    selectionModel.isWeChatStyle(true);
                    selectionModel.isUseCustomCamera(false);
                    selectionModel.setLanguage(-1);
                    selectionModel.setPictureStyle(new PictureParameterStyle());
                    selectionModel.setPictureWindowAnimationStyle(null);
                    selectionModel.isWithVideoImage(true);
                    selectionModel.isMaxSelectEnabledMask(true);
                    selectionModel.maxSelectNum(100);
                    selectionModel.minSelectNum(1);
                    selectionModel.maxVideoSelectNum(1);
                    selectionModel.imageSpanCount(3);
                    selectionModel.isReturnEmpty(false);
                    selectionModel.closeAndroidQChangeWH(true);
                    selectionModel.closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q());
                    selectionModel.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    selectionModel.isOriginalImageControl(false);
                    selectionModel.selectionMode(PictureConfig.MULTIPLE);
                    selectionModel.isSingleDirectReturn(true);
                    selectionModel.isPreviewImage(true);
                    selectionModel.isPreviewVideo(false);
                    selectionModel.isEnablePreviewAudio(false);
                    selectionModel.isCamera(true);
                    selectionModel.isZoomAnim(true);
                    selectionModel.imageFormat(".png");
                    selectionModel.isEnableCrop(false);
                    selectionModel.isCompress(true);
                    selectionModel.synOrAsy(false);
                    selectionModel.isGif(false);
                    selectionModel.freeStyleCropEnabled(false);
                    selectionModel.circleDimmedLayer(false);
                    selectionModel.showCropFrame(false);
                    selectionModel.showCropGrid(false);
                    selectionModel.isOpenClickSound(false);
                    // Preselecting the adapter data makes the returned list replace selectedMedia
                    // as a whole in MediaResultCallback.
                    selectionModel.selectionData(imageAdapter.getData());
                    selectionModel.cutOutQuality(90);
                    selectionModel.minimumCompressSize(100);
                    // The callback keeps only a weak reference to the adapter.
                    selectionModel.forResult(new MediaResultCallback(imageAdapter));
                }
            };

    /**
     * Receives the gallery result and makes it the activity's image state. Holding the adapter
     * through a WeakReference keeps the pending picker callback from holding the adapter strongly.
     */
    public class MediaResultCallback implements OnResultCallbackListener<LocalMedia> {
        public WeakReference<GridImageAdapter> adapterRef;

        public MediaResultCallback(GridImageAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // selectedMedia and lastResult point to the same returned list. lastResult being set
            // is what makes the submit step upload.
            mediaCount = result.size();
            lastResult = result;
            selectedMedia = result;
            Log.e("添加", new Gson().toJson(selectedMedia));

            // The referent can be cleared once the adapter is no longer strongly reachable, so the
            // list is only pushed when it is still there.
            if (adapterRef.get() != null) {
                adapterRef.get().setList(selectedMedia);
                adapterRef.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
        }
    }

    public int mediaCount;
    public int remoteImageCount = 0;
    public int housingId;
    /**
     * Listens for the picture library's preview-delete broadcast and removes the item at the sent
     * position from the grid.
     */
    public BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Intents with no action are ignored.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                Bundle extras = intent.getExtras();
                // Intents with no extras are ignored. If the extras lack "position", Bundle.getInt
                // returns 0 and the first item is removed.
                if (extras != null) {
                    int position = extras.getInt("position");
                    imageAdapter.delete(position);
                    imageAdapter.notifyItemRemoved(position);
                }
            }
        }
    };

    /**
     * Grows by one entry per confirmed owner dialog, with no duplicate check. The whole list is
     * set on housing each time.
     */
    public List<AddHousingBean.OwnerParamListBean> ownerParamList = new ArrayList<>();
    /**
     * Counts finished uploads for the current submit; it is reset at the start of each upload
     * pass.
     */
    public int uploadCount;
    /**
     * URLs returned by the uploads, in the order the callbacks arrive, which may differ from the
     * grid order.
     */
    public List<String> imagesUrl = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_housing;
    }

    /**
     * Called once per finished upload. Saving happens on the call where the count reaches the
     * number of local images.
     */
    @Override
    public void onImageUploaded(String url) {
        uploadCount++;
        imagesUrl.add(url);
        // Example: 5 selected images, 2 of them http URLs, so the save runs on the third callback,
        // with the 3 returned URLs as the images.
        if (uploadCount == selectedMedia.size() - remoteImageCount) {
            LoadingHelper.dismiss();
            housing.setImages(imagesUrl);
            Log.e("finalImgData", new Gson().toJson(housing));
            presenter.saveHousing(housing);
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Without an "id" extra the id is -1, and that value is still sent to loadHousingDetail
        // below.
        housingId = getIntent().getIntExtra("id", -1);
        pageType = getIntent().getIntExtra("type", 0);
        // Types 3 and 4 hide linearLayout. Type 5 exposes the 删除房源 action in the title bar,
        // handled by R.id.right. Other types scroll the form to the bottom.
        if (pageType == 3 || pageType == 4) {
            linearLayout.setVisibility(View.GONE);
        } else if (pageType == 5) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText("删除房源");
        } else {
            nestedScrollView.fullScroll(View.FOCUS_DOWN);
        }
        // The detail is loaded for every page type; showHousingDetail fills the form when it
        // arrives.
        presenter.loadHousingDetail(housingId);

    }

    /**
     * Gives the first character one colour and the rest another. Example: "*楼盘" colours index 0,
     * the asterisk, differently from indexes 1 to 3. The text needs at least one character for the
     * first span.
     */
    public final SpannableStringBuilder createRedLabel(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#E12002"));
        ForegroundColorSpan textSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        builder.setSpan(redSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(textSpan, 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Only defers to the base class. Gallery results come back through MediaResultCallback
     * instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick({R.id.right, R.id.tv_owner_info, R.id.tv_ok, R.id.tv_fenhu, R.id.titleLine, R.id.et_quality, R.id.et_owner, R.id.et_loupan,
            R.id.et_dong, R.id.et_louceng, R.id.tv_huhao, R.id.tv_purpose, R.id.tv_status, R.id.tv_fitment_status})
    public void onViewClicked(View view) {
        List<String> houseData;
        List<String> houseMF;
        List<Integer> houseLC;
        switch (view.getId()) {
            // Submit: the area is the only field checked here before the bean is filled and the
            // save starts.
            case R.id.tv_ok:
                Log.e("imgData", selectedMedia.size() + "  " + new Gson().toJson(selectedMedia));
                if (TextUtils.isEmpty(etArea.getText().toString().trim())) {
                    AppUtils.showToast("面积不能为空");
                    break;
                }
                // The loading indicator is dismissed in onImageUploaded or showSaveResult.
                LoadingHelper.show(this);
                housing.setSellPrice(etSellPrice.getText().toString().trim());
                housing.setHousingId(housingId);
                // The stored "userId" string must parse as an int.
                housing.setUserId(Integer.parseInt(SPUtils.getInstance(this).getString("userId", "")));
                housing.setFollowPrice(tvPrice2.getText().toString());
                housing.setFollowCommission(tvYongjin.getText().toString());
                housing.setFollowWay(tvLookType.getText().toString());
                housing.setDecorateFreetime(tvRentFeeTime.getText().toString());
                housing.setSigningYear(tvPayType.getText().toString());
                housing.setDecorateFreetime(tvRentFeeTime.getText().toString());
                housing.setFollowSpecial(tvSpecRemark.getText().toString());
                // The area must parse as a double at submit time; an empty one is refused above.
                housing.setHousingArea(Double.parseDouble(etArea.getText().toString()));
                housing.setRentPrice(etRentPrice.getText().toString());
                housing.setFollowIncreasing(tvYearTime.getText().toString());
                // Uploads only when the gallery has returned a list. Otherwise the images stay as
                // loaded and the save is sent with null images.
                if (lastResult != null && lastResult.size() > 0) {//修改后传回来的
                    // A new try counts afresh.
                    uploadCount = 0;
                    remoteImageCount = 0;
                    imagesUrl = new ArrayList<>();
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        // A path starting with "http" covers "https" as well. Such entries are
                        // server images and are counted, not uploaded.
                        if (selectedMedia.get(i).getPath().startsWith("http") || selectedMedia.get(i).getPath().startsWith("https")) {//是http或https开头的远程图片
                            remoteImageCount++;
                            continue;
                        }
                        File file = null;
                        // On API 29 the file path comes from getAndroidQToPath, and on other
                        // levels from getPath; the upload below uses the same choice.
                        if (Build.VERSION.SDK_INT == 29) {
                            file = new File(selectedMedia.get(i).getAndroidQToPath());
                        } else {
                            file = new File(selectedMedia.get(i).getPath());
                        }
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                        Bitmap loadedImage = BitmapFactory.decodeFile(file.getPath());

                        File imgFile = BitmapUtils.compressImage(loadedImage);

                        MultipartBody.Part.createFormData(
                                "file", imgFile.getName(), requestFile);

                        if (Build.VERSION.SDK_INT == 29) {
                            // Each local image gets a .jpg named by the time and its position.
                            // Completion is reported one image at a time through onImageUploaded.
                            UploadHelper.getInstance().upload(this, this, System.currentTimeMillis() + "_" + i + ".jpg", selectedMedia.get(i).getAndroidQToPath());
                        } else {
                            UploadHelper.getInstance().upload(this, this, System.currentTimeMillis() + "_" + i + ".jpg", selectedMedia.get(i).getPath());

                        }
                    }
                    // With only server images there is nothing to upload, so onImageUploaded never
                    // saves: save here, adding no images.
                    if (remoteImageCount == selectedMedia.size()) {
                        housing.setImages(null);
                        presenter.saveHousing(housing);
                    }
                } else {
                    housing.setImages(null);
                    presenter.saveHousing(housing);
                }
                break;
            // Labels 是/否 map to codes 1/0. Mode 1 writes qualityHouse on confirm.
            case R.id.et_quality:
                houseData = new ArrayList<>();
                List<Integer> houseQuality = new ArrayList<>();
                houseData.add("是");
                houseData.add("否");
                houseQuality.add(1);
                houseQuality.add(0);
                showPickerPopup(1, 1, houseData, houseQuality, "是否优质房", etQuality);

                break;
            // Same 是/否 to 1/0 list as above. Mode 2 writes bigOwner.
            case R.id.et_owner:
                houseData = new ArrayList<>();
                houseData.add("是");
                houseData.add("否");
                List<Integer> houseOwner = new ArrayList<>();
                houseOwner.add(1);
                houseOwner.add(0);
                showPickerPopup(2, 1, houseData, houseOwner, "是否大业主", etOwner);
                break;
            // Floors 1 to 69, labelled "01" to "69" by the %02d format; mode 4 stores the label
            // text, not the number.
            case R.id.et_louceng:
                houseMF = new ArrayList<>();
                houseLC = new ArrayList<>();
                for (int i = 1; i <70 ; i++) {
                    houseMF.add(String.format("%02d", i));
                    houseLC.add(i);
                }
                houseMF.get(showPickerPopup(4, 3, houseMF, houseLC, "选择楼层", etLouceng));

                break;
            // The building list comes from the presenter and arrives in showHouseDong. A missing
            // floorId shows a toast asking for the 楼盘 first.
            case R.id.et_dong:
                if (floorId == null) {
                    AppUtils.showToast("请先选择楼盘");
                }
                presenter.searchHouseDong(floorId);
                break;
            case R.id.tv_owner_info:

                showAddOwnerDialog();

                break;
            // Room numbers 1 to 40, labelled "01" to "40"; mode 5 stores the label text.
            case R.id.tv_huhao:
                houseMF = new ArrayList<>();
                houseLC = new ArrayList<>();
                for (int i = 1; i <41 ; i++) {
                    houseMF.add(String.format("%02d", i));
                    houseLC.add(i);
                }
                showPickerPopup(5, 3, houseMF, houseLC, "选择户号", tvHuhao);
                break;
            // Index 0 is "未分户" with a null code, followed by "01" to "10". Mode 6 handles index 0
            // separately, so the null code is never read.
            case R.id.tv_fenhu:
                houseMF = new ArrayList<>();
                houseLC = new ArrayList<>();
                houseMF.add("未分户");
                houseLC.add(null);
                for (int i = 1; i <11 ; i++) {
                    houseMF.add(String.format("%02d", i));
                    houseLC.add(i);
                }
                showPickerPopup(6, 3, houseMF, houseLC, "选择分户", tvFenhu);
                break;
            // The codes 0, 1 and 2 equal the list indexes, which lets mode 7 use the selected
            // value as a label index.
            case R.id.tv_purpose:
                houseData = new ArrayList<>();
                houseLC = new ArrayList<>();
                houseData.add("出租");
                houseData.add("出售");
                houseData.add("可租可售");
                houseLC.add(0);
                houseLC.add(1);
                houseLC.add(2);
                showPickerPopup(7, 2, houseData, houseLC, "选择用途", tvPurpose);
                break;
            // The status codes are index + 1, from 1 to 7, and match the switch in
            // showHousingDetail.
            case R.id.tv_status:
                houseData = new ArrayList<>();
                houseLC = new ArrayList<>();
                houseData.add("有效");
                houseData.add("已租");
                houseData.add("暂缓");
                houseData.add("我租");
                houseData.add("租售");
                houseData.add("我售");
                houseData.add("非有效");
                houseLC.add(1);
                houseLC.add(2);
                houseLC.add(3);
                houseLC.add(4);
                houseLC.add(5);
                houseLC.add(6);
                houseLC.add(7);
                showPickerPopup(8, 4, houseData, houseLC, "选择状态", tvStatus);
                break;
            // The codes are not in label order: 无装修 is 4, and 简装/精装/豪装 are 1/2/3. The detail
            // switch uses the same mapping.
            case R.id.tv_fitment_status:
                houseData = new ArrayList<>();
                houseLC = new ArrayList<>();
                houseData.add("无装修");
                houseData.add("简装");
                houseData.add("精装");
                houseData.add("豪装");
                houseLC.add(4);
                houseLC.add(1);
                houseLC.add(2);
                houseLC.add(3);
                showPickerPopup(9, 4, houseData, houseLC, "装修情况", tvFitmentStatus);
                break;
            // The delete action is only made visible for page type 5.
            case R.id.right:
                showDeleteDialog();
                break;
        }
    }

    /**
     * The sure button closes the dialog and asks the presenter to delete housingId; the result
     * arrives in showHousingAction.
     */
    public final void showDeleteDialog() {
        DeleteWarningDialog deleteWarningDialog = new DeleteWarningDialog(this);
        deleteWarningDialog.setDetail("是否删除此房源?");
        deleteWarningDialog.toggle();
        deleteWarningDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteWarningDialog.toggle();
                presenter.deleteHousing(housingId);
            }
        });
    }

    public AddHousingBean housing;


    /**
     * Confirm checks run in order: name present, phone present, then phone at least 6 characters,
     * so "12345" is rejected. Only a passing entry is added to ownerParamList.
     */
    public final String showAddOwnerDialog() {
        AddOwnerDialog addOwnerDialog = new AddOwnerDialog(this);
        addOwnerDialog.toggle();
        addOwnerDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(addOwnerDialog.nameEdit.getText().toString())) {
                    AppUtils.showToast("请输入业主姓名");
                    return;
                }
                if (TextUtils.isEmpty(addOwnerDialog.telEdit.getText().toString())) {
                    AppUtils.showToast("请输入业主电话");
                    return;
                }
                if (TextUtils.isEmpty(addOwnerDialog.telEdit.getText().toString()) || addOwnerDialog.telEdit.getText().toString().length() < 6) {
                    AppUtils.showToast("手机号不正确");
                    return;
                }
                AddHousingBean.OwnerParamListBean ownerParamListBean = new AddHousingBean.OwnerParamListBean();
                ownerParamListBean.setOwnerMobile(addOwnerDialog.telEdit.getText().toString());
                ownerParamListBean.setOwnerName(addOwnerDialog.nameEdit.getText().toString());
                ownerParamListBean.setOwnerRemark(addOwnerDialog.remarkEdit.getText().toString());
                ownerParamList.add(ownerParamListBean);

                housing.setOwnerParamList(ownerParamList);


                // The label shows only the most recently added owner's name, while the bean holds
                // every owner added.
                tvOwnerInfo.setText(addOwnerDialog.nameEdit.getText().toString());
                addOwnerDialog.toggle();
            }
        });

        return addOwnerDialog.nameEdit.getText().toString();
    }


    /**
     * mode selects which field the confirm handler writes; type is not read. labels and codes are
     * parallel lists of equal length. The popup is anchored to the field etQuality, while textView
     * is the view written on confirm.
     */
    public final Integer showPickerPopup(int mode, int type, List<String> labels, List<Integer> codes, String title, TextView textView) {

        // A new popup is built on each call, so the confirm handler below closes over this call's
        // labels, codes, mode and target view.
        LoopPickerPopup loopViewPopwindow = new LoopPickerPopup(this);
        loopViewPopwindow.setValues(codes);
        loopViewPopwindow.setItems(labels);
        loopViewPopwindow.setTitle(title);
        loopViewPopwindow.show(etQuality);

        // The selection is read when sure is pressed, not when the popup opens.
        loopViewPopwindow.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any non-zero value counts as 是; only 0 shows 否.
                if (mode == 1) {
                    housing.setQualityHouse(loopViewPopwindow.getSelectedValue());
                    if (loopViewPopwindow.getSelectedValue() == 0) {
                        textView.setText("否");
                    } else {
                        textView.setText("是");

                    }
                } else if (mode == 2) {
                    housing.setBigOwner(loopViewPopwindow.getSelectedValue());
                    if (loopViewPopwindow.getSelectedValue() == 0) {
                        textView.setText("否");
                    } else {
                        textView.setText("是");
                    }

                } else if (mode == 3) {//栋座

                    textView.setText(loopViewPopwindow.getSelectedText());
                    housing.setBuildingName(loopViewPopwindow.getSelectedText());
                    // The building id is taken from codes by the selected index, so the codes
                    // passed by showHouseDong must line up with the names.
                    housing.setBuildingId(codes.get(loopViewPopwindow.selectedIndex));

                } else if (mode == 4) {//楼层
                    // The floor is stored as the padded label, for example "07", not as the
                    // number.
                    housing.setFloor(loopViewPopwindow.getSelectedText());
                    textView.setText(loopViewPopwindow.getSelectedText());
                } else if (mode == 5) {//户号
                    housing.setRoomNumber(loopViewPopwindow.getSelectedText());
                    textView.setText(loopViewPopwindow.getSelectedText());
                } else if (mode == 6) {//分户

                    textView.setText(loopViewPopwindow.getSelectedText());
                    // Index 0 stores "未分户". Any other row stores the label with a leading dash, so
                    // "03" becomes "-03".
                    if (loopViewPopwindow.selectedIndex == 0) {
                        housing.setHousehold("未分户");
                    } else {
                        housing.setHousehold("-" + loopViewPopwindow.getSelectedText());

                    }

                } else if (mode == 7) {//用途
                    // This reads labels by the selected value, which works because the purpose
                    // codes 0 to 2 equal their indexes.
                    textView.setText(labels.get(loopViewPopwindow.getSelectedValue()));
                    housing.setHousingPurpose(codes.get(loopViewPopwindow.selectedIndex));
                    if (loopViewPopwindow.selectedIndex == 0) {
                        // Index 0 (出租) shows llSell and hides llrent, index 1 does the reverse,
                        // and index 2 shows both.
                        llSell.setVisibility(View.VISIBLE);
                        llrent.setVisibility(View.GONE);
                    } else if (loopViewPopwindow.selectedIndex == 1) {
                        llrent.setVisibility(View.VISIBLE);
                        llSell.setVisibility(View.GONE);
                    } else {
                        llrent.setVisibility(View.VISIBLE);
                        llSell.setVisibility(View.VISIBLE);
                    }
                } else if (mode == 8) {//状态
                    // Status and fitment both take the label and the code from the same selected
                    // index.
                    textView.setText(labels.get(loopViewPopwindow.selectedIndex));
                    housing.setHousingStatus(codes.get(loopViewPopwindow.selectedIndex));
                } else if (mode == 9) {//装修情况
                    housing.setRenovationType(codes.get(loopViewPopwindow.selectedIndex));
                    textView.setText(labels.get(loopViewPopwindow.selectedIndex));
                }
                // The popup is dismissed only after the bean and view are written.
                loopViewPopwindow.dismiss();
            }
        });
        // This is the popup's selected value right after it opens, before any user choice.
        return loopViewPopwindow.getSelectedValue();
    }

    /**
     * The label list and floorSearchResults must come from the same search, because the confirm
     * handler reads the subway and floorId by the popup's index from floorSearchResults as it was
     * when the picker opened (a later search replaces the field, not this picker's rows).
     */
    public final Integer showFloorPicker(List<String> floorNames, List<Integer> floorIds, String title, TextView etBuilding) {
        // Each call builds its own popup; results keeps this call's rows even if a later search
        // replaces floorSearchResults.
        IntLoopPickerPopup selectHousingPopwindow = new IntLoopPickerPopup(this);
        List<HousingSearchBean> results = floorSearchResults;
        selectHousingPopwindow.setValues(floorIds);
        selectHousingPopwindow.setItems(floorNames);
        selectHousingPopwindow.setTitle(title);
        selectHousingPopwindow.show(etQuality);

        selectHousingPopwindow.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etBuilding.setText(floorNames.get(selectHousingPopwindow.getSelectedIndex()));

                // The subway name comes from the same search row as the chosen 楼盘.
                etSubway.setText(results.get(selectHousingPopwindow.getSelectedIndex()).getSubwayName());

                // Kept in the field as well as the bean, so the 栋座 click can search buildings for
                // it.
                floorId = results.get(selectHousingPopwindow.getSelectedIndex()).getFloorId();
                housing.setFloorId(floorId);
                selectHousingPopwindow.dismiss();
                // This setText re-triggers the etLoupan watcher, which sets floorPickPending and
                // searches again. Clearing the flag on the next line keeps that search's result
                // from reopening the picker.
                etLoupan.setText(floorNames.get(selectHousingPopwindow.getSelectedIndex()));
                floorPickPending = false;
                housing.setFloorName(etLoupan.getText().toString().trim());
            }
        });
        return selectHousingPopwindow.getSelectedIndex();
    }

    /**
     * Called with each 楼盘 search result. It always replaces floorSearchResults, but opens the
     * picker only while a user edit is pending and the result has rows.
     */
    @Override
    public void showHousingList(List<HousingSearchBean> result) {
        // Stored before building the lists, so showFloorPicker captures this same result.
        floorSearchResults = result;
        List<String> floorNames = new ArrayList<>();
        List<Integer> floorIds = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            floorNames.add(result.get(i).getFloorName());
            floorIds.add(result.get(i).getFloorId());
        }
        if (floorPickPending && !result.isEmpty()) {
            showFloorPicker(floorNames, floorIds, "选择楼盘", etLoupan);
        }

    }

    /**
     * Builds parallel name and id lists from the building list and opens the mode 3 picker, which
     * writes buildingName and buildingId.
     */
    @Override
    public void showHouseDong(HouseDongBean houseDongBean) {
        ArrayList<String> houseDong = new ArrayList<>();
        ArrayList<Integer> houseDongId = new ArrayList<>();
        for (int i = 0; i < houseDongBean.getBuildingVoList().size(); i++) {
            houseDong.add(houseDongBean.getBuildingVoList().get(i).getBuilding());
            houseDongId.add(houseDongBean.getBuildingVoList().get(i).getBuildingId());

        }
        showPickerPopup(3, 3, houseDong, houseDongId, "选择栋座", etDong);
    }

    /**
     * Fills the form and the bean from the loaded detail. The bean starts with the server values,
     * so fields the user leaves untouched are saved unchanged.
     */
    @Override
    public void showHousingDetail(HousingDetailBean housingData) {
        Log.e("房源数据", new Gson().toJson(housingData));
        housing.setQualityHouse(housingData.getQualityHouse());
        housing.setBuildingId(housingData.getBuildingId());
        // Same mapping as the picker: 0 shows 否, any other value 是.
        if (housingData.getQualityHouse() == 0) {
            etQuality.setText("否");
        } else {
            etQuality.setText("是");
        }
        etLouceng.setText(housingData.getHousingNoNum().getFloor());
        tvHuhao.setText(housingData.getHousingNoNum().getRoomNumber());


        housing.setBigOwner(housingData.getBigOwner());
        housing.setFloorId(housingData.getFloorId());
        // Lets the 栋座 picker work without choosing the 楼盘 again.
        floorId = housingData.getFloorId();
        if (housingData.getBigOwner() == 0) {
            etOwner.setText("否");
        } else {
            etOwner.setText("是");
        }
        tvAddStaff.setText(housingData.getUserName());
        tvCompany.setText(housingData.getCompanyName());
        etSellPrice.setText(housingData.getSellPrice());

        // The setText fires the 楼盘 watcher and a search. Clearing floorPickPending right after
        // keeps that result from opening the picker.
        etLoupan.setText(housingData.getFloorName());
        floorPickPending = false;
        housing.setFloorName(etLoupan.getText().toString());
        etDong.setText(housingData.getBuilding());
        housing.setBuildingName(etDong.getText().toString());
        etSubway.setText(housingData.getSubwayName());
        housing.setSubwayName(etSubway.getText().toString());

        HousingDetailBean.HousingNoNumBean housingNoNum = housingData.getHousingNoNum();


        housing.setFloor(housingNoNum.getFloor());
        housing.setRoomNumber(housingData.getHousingNoNum().getRoomNumber());


        // A null household is shown and stored as "未分户", the same text mode 6 writes for its first
        // row.
        if (housingData.getHousingNoNum().getHousehold() == null) {
            housing.setHousehold("未分户");
            tvFenhu.setText("未分户");
        } else {
            tvFenhu.setText(housingData.getHousingNoNum().getHousehold());
            // Concatenating with "" stores the household as a String.
            housing.setHousehold(housingData.getHousingNoNum().getHousehold() + "");
        }


        // The server's area string must parse as a double here.
        housing.setHousingArea(Double.parseDouble(housingData.getHousingArea()));
        etArea.setText(MathUtils.rvZeroAndDot(housingData.getHousingArea()));
        housing.setHousingPurpose(housingData.getHousingPurpose());
        // As the 用途 picker does: sale shows the sale price (llrent) and hides the rent price
        // (llSell); both-ways shows the two.
        if (housingData.getHousingPurpose() == 0) {
            tvPurpose.setText("出租");

        } else if (housingData.getHousingPurpose() == 1) {
            tvPurpose.setText("出售");
            llrent.setVisibility(View.VISIBLE);
            llSell.setVisibility(View.GONE);
        } else {
            tvPurpose.setText("可租可售");
            llrent.setVisibility(View.VISIBLE);
        }
        housing.setSellPrice(housingData.getSellPrice());
        // Setting the text does not run the focus listener, so a loaded rent price is not
        // converted.
        etRentPrice.setText(MathUtils.rvZeroAndDot(housingData.getRentPrice()));
        housing.setHousingStatus(housingData.getHousingStatus());

        // Codes 1 to 7 match the status picker. Any other code leaves tvStatus as it was, while
        // the bean still gets the code.
        switch (housingData.getHousingStatus()) {
            case 1:
                tvStatus.setText("有效");
                break;
            case 2:
                tvStatus.setText("已租");
                break;
            case 3:
                tvStatus.setText("暂缓");
                break;
            case 4:
                tvStatus.setText("我租");
                break;
            case 5:
                tvStatus.setText("租售");
                break;
            case 6:
                tvStatus.setText("我售");
                break;
            case 7:
                tvStatus.setText("非有效");
                break;

        }
        housing.setRenovationType(housingData.getRenovationType());

        // Uses the fitment picker's code order, with 4 meaning 无装修.
        switch (housingData.getRenovationType()) {
            case 1:
                tvFitmentStatus.setText("简装");
                break;
            case 2:
                tvFitmentStatus.setText("精装");

                break;
            case 3:
                tvFitmentStatus.setText("豪装");

                break;
            case 4:
                tvFitmentStatus.setText("无装修");
                break;
        }

        housing.setFollowPrice(housingData.getFollowPrice());
        tvPrice2.setText(housingData.getFollowPrice());
        housing.setFollowWay(housingData.getFollowWay());
        tvLookType.setText(housingData.getFollowWay());
        housing.setFollowCommission(housingData.getFollowCommission());
        tvYongjin.setText(housingData.getFollowCommission());
        housing.setDecorateFreetime(housingData.getDecorateFreetime());
        tvRentFeeTime.setText(housingData.getDecorateFreetime());
        housing.setSigningYear(housingData.getSigningYear());
        tvPayType.setText(housingData.getSigningYear());
        housing.setFollowIncreasing(housingData.getFollowIncreasing());
        tvYearTime.setText(housingData.getFollowIncreasing());
        housing.setFollowSpecial(housingData.getFollowSpecial());
        tvSpecRemark.setText(housingData.getFollowSpecial());

        // Each server image becomes a LocalMedia whose path, cut path and Android Q path are all
        // the image URL, so the submit step counts it as remote.
        housingImages = housingData.getHousingImages();
        // selectedMedia is replaced here but lastResult is not, so saving without opening the
        // gallery sends null images.
        selectedMedia = new ArrayList<>();
        for (int i = 0; i < housingImages.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCutPath(housingImages.get(i).getHousingImage());

            localMedia.setPath(housingImages.get(i).getHousingImage());
            localMedia.setAndroidQToPath(housingImages.get(i).getHousingImage());
            selectedMedia.add(localMedia);

        }
        // The adapter and selectedMedia share this list after the load.
        imageAdapter.setList(selectedMedia);
        imageAdapter.notifyDataSetChanged();


        Log.e("图片数据", new Gson().toJson(selectedMedia));
    }

    @Override
    public void showHousingResult(BaseData result) {

    }

    /**
     * A successful save closes the loading indicator, shows a toast, finishes the activity and
     * posts "housingEditSuccess" on the default EventBus.
     */
    @Override
    public void showSaveResult(BaseData result) {
        LoadingHelper.dismiss();
        AppUtils.showToast("修改成功");
        finish();
        org.greenrobot.eventbus.EventBus.getDefault().post("housingEditSuccess");
    }

    /**
     * Delete success posts "deleteHousing" on the default EventBus and then finishes the activity.
     */
    @Override
    public void showHousingAction(BaseData result) {
        AppUtils.showToast("删除成功");
        org.greenrobot.eventbus.EventBus.getDefault().post("deleteHousing");

        finish();
    }

    /**
     * Unregisters the preview-delete receiver registered in initViews under the same action
     * string.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deleteReceiver != null) {
            com.luck.picture.lib.broadcast.BroadcastManager.getInstance(this).unregisterReceiver(deleteReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }
    }
}
