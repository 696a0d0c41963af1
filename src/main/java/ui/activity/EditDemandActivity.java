/*
 * Drives a form that creates or edits a customer demand record. initData reads a detail bean and a
 * mode from the launching intent, and in edit mode fills the views and the shared AddPassengerBean
 * from it. Each selectable field opens a LoopPickerPopup through showPicker, whose confirm handler
 * writes the chosen id into the bean according to a numeric picker kind. The site picker needs
 * parentAreaId, which comes from the detail or the district picker, and its options arrive later
 * through showPassengerAreas after presenter.loadAreaList. Tapping the OK view validates the form,
 * copies the typed fields into the bean and calls addPassenger or updatePassenger; the update and
 * action callbacks finish the activity and post an EventBus string.
 */
package ui.activity;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.AddPassengerBean;
import com.fy.fyzf.bean.AreaBean;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.PassengerDetailBean;
import com.fy.fyzf.bean.PassengerListBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.GetJsonDataUtil;
import com.google.gson.Gson;

import app.dialog.LoopPickerPopup;
import app.presenter2.PassengerPresenter;
import app.view.PassengerView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditDemandActivity extends BaseActivity<PassengerPresenter> implements PassengerView {

    @BindView(R.id.et_client_name)
    public EditText etClientName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_deal_type)
    public TextView etDealType;
    @BindView(R.id.tv_owner)
    public TextView tvOwner;
    @BindView(R.id.tv_quality)
    public TextView tvQuality;
    @BindView(R.id.et_wechat)
    public EditText etWechat;
    @BindView(R.id.et_QQ)
    public TextView etQQ;
    @BindView(R.id.tv_site)
    public TextView tvSite;
    @BindView(R.id.et_location_detail)
    public EditText etLocationDetail;
    @BindView(R.id.tv_zhuangtai)
    public TextView tvZhuangTai;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.et_type)
    public TextView etType;
    @BindView(R.id.et_source)
    public TextView etSource;
    @BindView(R.id.tv_quyu)
    public TextView tvQuYu;
    @BindView(R.id.tv_distirct)
    public TextView tvDistirct;
    @BindView(R.id.et_area)
    public EditText etArea;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.tv_didian)
    public TextView tvDidian;
    @BindView(R.id.budget)
    public TextView budget;
    @BindView(R.id.et_budget)
    public EditText etBudget;
    @BindView(R.id.tv_gradle)
    public TextView tvGradle;
    @BindView(R.id.tv_ok)
    public TextView tvOk;
    /**
     * Detail passed under the "data" extra; it is only read when type is not 1, so add mode can
     * start without it.
     */
    public PassengerDetailBean passengerDetail;
    /**
     * 1 means add; any other value, including the default 0 when the extra is absent, means edit.
     */
    public int type;
    /**
     * Parallel picker lists: titles[i] is shown and ids[i] is the value stored on confirm. Every
     * picker case replaces both before calling showPicker.
     */
    public List<String> titles;
    public List<Integer> ids;
    /**
     * Top-level districts parsed from the bundled JSON asset in initView; the district picker
     * reads their names and ids.
     */
    public List<AreaBean> areas;
    public String areaDataFile = "areaData.json";
    /**
     * One request body for the activity's life: initView and initData seed it, each picker confirm
     * updates it, and submit completes it from the text fields.
     */
    public AddPassengerBean addPassenger = new AddPassengerBean();
    /**
     * District id from the district picker or from the detail; it stays null until then, and while
     * null the site picker only shows a toast.
     */
    public Integer parentAreaId;

    @Override
    public PassengerPresenter createPresenter() {
        return new PassengerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_demand;
    }

    @Override
    public void initView() {
        super.initView();
        // Labels of required fields; createLabel colors the leading asterisk differently from the
        // rest of the text.
        tvQuality.setText(createLabel("*姓名"));
        tvOwner.setText(createLabel("*手机"));
        tvType.setText(createLabel("*交易类型"));
        tvQuYu.setText(createLabel("*区域"));
        tvDidian.setText(createLabel("*地点"));
        tvZhuangTai.setText(createLabel("*状态"));
        tvArea.setText(createLabel("*面积"));
        budget.setText(createLabel("*预算"));
        // Defaults for a new record: deal type 0, status 1 and customer type 2. These are the
        // first deal-type id, the first status id and the second type id in the pickers. initData
        // overwrites them in edit mode.
        addPassenger.setCustomerStatus(0);
        addPassenger.setActualStatus(1);
        addPassenger.setCustomerType(2);
        //解析地址数据
        String jsonData = new GetJsonDataUtil().getJson(this, areaDataFile);
        Gson gson = new Gson();
        // The TypeToken keeps the generic List<AreaBean> type, so Gson builds AreaBean elements
        // rather than maps.
        areas = gson.fromJson(jsonData, new TypeToken<List<AreaBean>>() {
        }.getType());
    }


    /**
     * 处理label：首字符标红，其余为正文颜色
     */
    public final SpannableStringBuilder createLabel(String label) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(label);
        // Needs at least one character, since the first span covers 0..1; for "*面积" the asterisk
        // gets the first color and the two characters after it the second.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#E12002")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 1, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;

    }

    @Override
    public void initData() {
        super.initData();
        passengerDetail = (PassengerDetailBean) getIntent().getSerializableExtra("data");
        type = getIntent().getIntExtra("type", 0);
        // Add mode only sets the title; the bean keeps the defaults from initView.
        if (type == 1) {
            setTitleText("添加客源");
        } else {
            setTitleText("编辑求租需求");
            etClientName.setText(passengerDetail.getCustomerName());
            etPhone.setText(passengerDetail.getCustomerMobile());
            // Each code is stored in the bean and also shown as the label its picker would
            // display, so an untouched field submits the original value. A deal type or status
            // outside the cases leaves the view empty, so validation stops on it.
            addPassenger.setCustomerStatus(passengerDetail.getCustomerStatus());
            switch (passengerDetail.getCustomerStatus()) {
                case 0:
                    etDealType.setText("求租");
                    break;
                case 1:
                    etDealType.setText("求购");
                    break;
                case 2:
                    etDealType.setText("租购");
                    break;
            }
            etWechat.setText(passengerDetail.getWeChat());
            etQQ.setText(passengerDetail.getQq());
            tvDistirct.setText(passengerDetail.getParentAreaName());
            // The district id starts as the parent area id; picking a site later replaces it with
            // the site's id.
            addPassenger.setDistrictId(passengerDetail.getParentAreaId());
            addPassenger.setCustomerId(passengerDetail.getCustomerId());
            addPassenger.setActualStatus(passengerDetail.getActualStatus());
            tvGradle.setText(passengerDetail.getGrade());
            etLocationDetail.setText(passengerDetail.getPosition());
            switch (passengerDetail.getActualStatus()) {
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
                    tvStatus.setText("非有效");
                    break;
                case 5:
                    tvStatus.setText("已购");
                    break;
            }
            addPassenger.setCustomerType(passengerDetail.getCustomerType());
            int customerType = passengerDetail.getCustomerType();
            switch (customerType) {
                case 1:
                    etType.setText("公寓");
                    break;
                case 2:
                    etType.setText("写字楼");
                    break;
                case 3:
                    etType.setText("商铺");
                    break;
                case 4:
                    etType.setText("住宅");
                    break;
            }
            addPassenger.setCustomerSource(passengerDetail.getCustomerSource());
            // The source is a nullable Integer, so it is checked before the switch, which would
            // unbox it.
            if (passengerDetail.getCustomerSource() != null) {
                switch (passengerDetail.getCustomerSource()) {
                    case 1:
                        etSource.setText("公司客户");
                        break;
                    case 2:
                        etSource.setText("端口");
                        break;
                    case 3:
                        etSource.setText("合作");
                        break;
                    case 4:
                        etSource.setText("老客户");
                        break;
                    case 5:
                        etSource.setText("物业介绍");
                        break;
                }
            }
            // Lets the site picker open without choosing the district again.
            parentAreaId = passengerDetail.getParentAreaId();
            // Prefixing with an empty string turns the area value into text for the EditText.
            etArea.setText("" + passengerDetail.getCustomerArea());
            addPassenger.setCustomerArea(passengerDetail.getCustomerArea());
            addPassenger.setCustomerRange(passengerDetail.getCustomerRange());
            addPassenger.setPosition(passengerDetail.getPosition());
            etBudget.setText(passengerDetail.getCustomerRange());
        }
    }

    @OnClick({R.id.tv_gradle, R.id.tv_distirct, R.id.tv_status, R.id.et_deal_type, R.id.tv_count, R.id.tv_ok, R.id.tv_quyu, R.id.tv_site,
            R.id.et_type, R.id.et_source})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_deal_type:
                titles = new ArrayList<>();
                ids = new ArrayList<>();
                titles.add("求租");
                titles.add("求购");
                titles.add("租购");
                ids.add(0);
                ids.add(1);
                ids.add(2);
                showPicker(1, titles, ids, etDealType);
                break;
            case R.id.tv_status:
                titles = new ArrayList<>();
                ids = new ArrayList<>();
                titles.add("有效");
                titles.add("已租");
                titles.add("暂缓");
                titles.add("非有效");
                titles.add("已购");
                ids.add(1);
                ids.add(2);
                ids.add(3);
                ids.add(4);
                ids.add(5);
                showPicker(2, titles, ids, tvStatus);
                break;
            case R.id.tv_site:
                // Sites depend on the district, so the request goes out only once parentAreaId is
                // known; the list comes back through showPassengerAreas.
                if (parentAreaId == null) {
                    AppUtils.showToast("请先选择区域");
                } else {
                    presenter.loadAreaList(parentAreaId);
                }
                break;
            case R.id.tv_distirct:
                //地址选择器
                //条件选择器
                titles = new ArrayList<>();
                ids = new ArrayList<>();
                // District options follow the order of the parsed JSON.
                for (int j = 0; j < areas.size(); j++) {
                    titles.add(areas.get(j).getName());
                    ids.add(areas.get(j).getId());
                }

                showPicker(3, titles, ids, tvDistirct);
                break;
            case R.id.et_source:
                titles = new ArrayList<>();
                ids = new ArrayList<>();
                titles.add("公司客户");
                titles.add("端口");
                titles.add("合作");
                titles.add("老客户");
                titles.add("物业合作");
                ids.add(1);
                ids.add(2);
                ids.add(3);
                ids.add(4);
                ids.add(5);
                showPicker(6, titles, ids, etSource);
                break;
            case R.id.et_type:
                titles = new ArrayList<>();
                ids = new ArrayList<>();
                titles.add("公寓");
                titles.add("写字楼");
                titles.add("商铺");
                titles.add("住宅");
                ids.add(1);
                ids.add(2);
                ids.add(3);
                ids.add(4);
                showPicker(5, titles, ids, etType);
                break;
            case R.id.tv_gradle:
                titles = new ArrayList<>();
                ids = new ArrayList<>();
                titles.add("A");
                titles.add("B");
                titles.add("C");
                ids.add(1);
                ids.add(2);
                ids.add(3);
                // Grade keeps the title letter rather than the id, because the final branch of
                // showPicker saves the title.
                showPicker(7, titles, ids, tvGradle);
                break;
            case R.id.tv_ok:
                // Checks run in order and stop at the first failure with a single toast. The phone
                // must be 11 characters after trimming, and its untrimmed text must start with 1,
                // so a value with a leading space is rejected.
                if (etPhone.getText().toString().trim().length() != 11 || !etPhone.getText().toString().startsWith("1")) {
                    AppUtils.showToast("手机号码不正确");
                } else if (TextUtils.isEmpty(etClientName.getText().toString().trim())) {
                    AppUtils.showToast("姓名不能为空");
                } else if (TextUtils.isEmpty(etDealType.getText().toString().trim())) {
                    AppUtils.showToast("请选择交易类型");
                } else if (TextUtils.isEmpty(tvStatus.getText().toString().trim())) {
                    AppUtils.showToast("请选择状态");
                } else if (TextUtils.isEmpty(tvDistirct.getText().toString().trim())) {
                    AppUtils.showToast("请选区域");
                } else if (TextUtils.isEmpty(tvSite.getText().toString().trim())) {
                    AppUtils.showToast("请选择地点");
                } else if (TextUtils.isEmpty(etArea.getText().toString().trim())) {
                    AppUtils.showToast("请输入面积");
                } else if (TextUtils.isEmpty(etBudget.getText().toString().trim())) {
                    AppUtils.showToast("请输入预算");
                } else {
                    // Only the typed inputs are copied here; fields set by pickers were written
                    // into the bean when each choice was confirmed.
                    addPassenger.setCustomerName(etClientName.getText().toString());
                    addPassenger.setCustomerMobile(etPhone.getText().toString().trim());
                    addPassenger.setWeChat(etWechat.getText().toString());
                    addPassenger.setQq(etQQ.getText().toString());
                    addPassenger.setPosition(etLocationDetail.getText().toString().trim());
                    addPassenger.setCustomerRange(etBudget.getText().toString());
                    addPassenger.setCustomerArea(etArea.getText().toString());
                    Log.e("添加客源数据", new Gson().toJson(addPassenger));
                    // The mode read in initData chooses create or update; the result returns
                    // through the presenter callbacks.
                    if (type == 1) {
                        presenter.addPassenger(addPassenger);
                    } else {
                        presenter.updatePassenger(addPassenger);
                    }
                }
                break;
        }
    }

    /**
     * 条件选择器
     */
    public void showPicker(final int type, final List<String> titles, final List<Integer> ids, final TextView
            textView) {
        // One popup class serves every field; show(etArea) anchors it to the area input.
        final LoopPickerPopup loopViewPopwindow = new LoopPickerPopup(this);
        loopViewPopwindow.setValues(ids);
        loopViewPopwindow.setItems(titles);
        loopViewPopwindow.setTitle(" ");
        loopViewPopwindow.show(etArea);

        // The listener captures the kind and the lists passed in, so replacing the titles and ids
        // fields later does not change an open popup.
        loopViewPopwindow.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loopViewPopwindow.dismiss();
                // selectedIndex indexes both lists, so they must have the same length and order.
                // For example, choosing the third status stores id 3 as the actual status.
                textView.setText(loopViewPopwindow.getSelectedText());
                if (type == 1) {
                    addPassenger.setCustomerStatus(ids.get(loopViewPopwindow.selectedIndex));
                } else if (type == 2) {
                    addPassenger.setActualStatus(ids.get(loopViewPopwindow.selectedIndex));
                } else if (type == 3) {
                    // A district choice only updates parentAreaId, which the next site request
                    // uses; the bean's district id changes only when a site is picked.
                    parentAreaId = ids.get(loopViewPopwindow.selectedIndex);
                } else if (type == 4) {
                    addPassenger.setDistrictId(ids.get(loopViewPopwindow.selectedIndex));
                } else if (type == 5) {
                    addPassenger.setCustomerType(ids.get(loopViewPopwindow.selectedIndex));
                } else if (type == 6) {
                    addPassenger.setCustomerSource(ids.get(loopViewPopwindow.selectedIndex));
                } else {
                    addPassenger.setGrade(titles.get(loopViewPopwindow.selectedIndex));
                }
                ids.get(loopViewPopwindow.selectedIndex);
            }
        });
    }


    @Override
    public void showPassengerList(PassengerListBean passengerList) {

    }

    @Override
    public void showPassengerDetail(PassengerDetailBean passengerDetail) {

    }

    @Override
    public void showPassengerStatus(BaseData passengerStatus, int actualStatus) {

    }

    @Override
    public void showPassengerUpdate(BaseData passengerUpdate) {
        // Closes the screen and posts a plain string event that subscribers match by value.
        finish();
        AppUtils.showToast("编辑成功");
        EventBus.getDefault().post("editPassengerSuccess");
    }

    @Override
    public void showPassengerAction(BaseData passengerAction) {
        // Same close-and-notify path, without a toast.
        finish();
        EventBus.getDefault().post("editPassengerSuccess");
    }

    @Override
    public void showPassengerAreas(List<AreaListBean> areas) {
        // Turns the site list into picker lists, with area names as titles and area ids as values.
        titles = new ArrayList<>();
        ids = new ArrayList<>();
        for (int i = 0; i < areas.size(); i++) {
            titles.add(areas.get(i).getAreaName());
            ids.add(areas.get(i).getAreaId());
        }
        // runOnUiThread moves popup creation onto the main thread, and runs it at once if the call
        // is already there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPicker(4, titles, ids, tvSite);
            }
        });
    }

    @Override
    public void showPassengerHouses(HousesListBean housesList) {

    }

    @Override
    public void showPassengerHouseList(HousesListBean housesList) {

    }

    @Override
    public void showPassengerResult(BaseData result, int customerId) {

    }
}
