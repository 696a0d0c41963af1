/*
 * Shows one signed-deal record and lets the user edit and resubmit it. initData reads
 * performanceId and customersId from the intent and asks SignContractPresenter for the detail.
 * showSignDetail hands that detail to fillSignDetail, which writes each value both into a view and
 * into the shared ModifySignBean. Radio, grid, date-picker, customer-picker and house-picker
 * callbacks update that bean as the user changes them. Free-text fields are copied into the bean
 * only when tv_next is tapped, just before presenter.modifySign sends it. fillSignDetail selects
 * positions in the adapters built by setupPropertyAdapters and setupSourceAdapter, so those
 * adapters must exist before the detail arrives.
 */
package ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.ModifySignBean;
import com.fy.fyzf.bean.PassengerNumberBean;
import com.fy.fyzf.bean.SignDetailBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.DateUtils;
import com.fy.fyzf.utils.SPUtils;
import com.google.gson.Gson;

import app.dialog.LoopPickerPopup;
import app.presenter2.SignContractPresenter;
import app.view.PassengerNumberView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ui.adapter.CheckBoxAdapter;
import ui.adapter.FenPeiInfoAdapter;

/**
 * 签约详情
 */
public class SignContractDetailActivity extends BaseActivity<SignContractPresenter> implements PassengerNumberView {

    @BindView(R.id.tv_staff_name)
    public TextView tvStaffName;
    @BindView(R.id.tv_conpany)
    public TextView tvConpany;
    @BindView(R.id.tv_date)
    public TextView tvDateClose; //成交日期
    @BindView(R.id.rb1)
    public RadioButton rb1;
    @BindView(R.id.rb2)
    public RadioButton rb2;
    @BindView(R.id.rb3)
    public RadioButton rb3;
    @BindView(R.id.rg)
    public RadioGroup rg;
    @BindView(R.id.recycleView1)
    public RecyclerView recycleView1;
    @BindView(R.id.recycleView2)
    public RecyclerView recycleView2;
    @BindView(R.id.et_area)
    public EditText etArea;
    @BindView(R.id.recycleView_source)
    public RecyclerView recycleViewSource;
    @BindView(R.id.recycleView_type)
    public RecyclerView recycleViewType;
    @BindView(R.id.et_rebate)
    public EditText etRebate;
    @BindView(R.id.tv_sign_date)
    public TextView tvSignDate;//签约日期
    @BindView(R.id.tv_number_housing)
    public TextView tvNumberHousing; //房号
    @BindView(R.id.et_counselor)
    public EditText etCounselor;//置业顾问
    @BindView(R.id.tv_payment_time)
    public TextView tvPaymentTime;
    @BindView(R.id.tv_jiaofang_time)
    public TextView tvJiaofangTime;
    @BindView(R.id.tv_pay_type)
    public EditText tvPayType; //付款方式
    @BindView(R.id.tv_rent)
    public EditText tvRent; //租金
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.et_owner_name)
    public EditText etOwnerName;
    @BindView(R.id.et_contacts1)
    public EditText etContactsHz; //业主联系方式
    @BindView(R.id.et_phone_step2)
    public EditText etPhoneStep2;
    @BindView(R.id.et_name)
    public EditText etName; //客户姓名
    @BindView(R.id.et_phone)
    public EditText etPhone;//客户电话
    @BindView(R.id.et_contacts)
    public EditText etContacts; //客户联系方式
    @BindView(R.id.et_count)
    public EditText etCount;//客户数

    @BindView(R.id.et_owner_comm)
    public EditText etOwnerComm; //佣金
    @BindView(R.id.et_selef_performance)
    public EditText etSelefPerformance; //自身业绩

    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.recycleView3)
    public RecyclerView recycleView3;
    @BindView(R.id.et_remark)
    public EditText etRemark; //备注
    @BindView(R.id.tv_number_passenger)
    public TextView tvNumberPassenger;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    /**
     * Lists the performance allocation rows; fillSignDetail fills it with the detail's
     * PerformanceUserDetailsVos.
     */
    public FenPeiInfoAdapter fenPeiInfoAdapter;
    public CheckBoxAdapter propertyNatureAdapter; //物业性质
    public CheckBoxAdapter decorationAdapter; //物业装修
    /**
     * Comes from the intent extra, defaulting to 0; it selects the record getSignDetail loads and
     * is copied into the bean in fillSignDetail.
     */
    public int performanceId;
    public CheckBoxAdapter sourceAdapter;//业主来源
    /**
     * Holds the edited state that tv_next sends; every picker and listener in this class writes
     * into this one instance.
     */
    public ModifySignBean modifySignBean = new ModifySignBean();
    /**
     * Starts as the intent extra and is replaced when the user confirms a customer in the
     * passenger picker.
     */
    public int customersId;

    @Override
    public SignContractPresenter createPresenter() {
        return new SignContractPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_contract_detail;
    }

    @Override
    public void initView() {
        super.initView();


        fenPeiInfoAdapter = new FenPeiInfoAdapter(2);
        recycleView3.setLayoutManager(new LinearLayoutManager(this));
        recycleView3.setAdapter(fenPeiInfoAdapter);
        setTitleText("签约详情");

        // Both setup calls create the adapters that fillSignDetail later selects positions in.
        setupPropertyAdapters();
        setupSourceAdapter();
    }

    /**
     * Fills the owner-source grid. Its position (1-based on the server) is restored in
     * fillSignDetail as getOwnerSource() - 1, so the title order here must match the server's
     * numbering.
     */
    public final void setupSourceAdapter() {
        List<String> titles = new ArrayList<>();
        titles.add("老顾客及朋友介绍");
        titles.add("网络");
        titles.add("上门");
        titles.add("其他");

        sourceAdapter = new CheckBoxAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setAdapter(sourceAdapter);
        // With three columns, the item at position 3 ("其他") takes a whole row, so the first three
        // titles share a row and the fourth sits alone below them.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 3) return 3;
                else return 1;
            }
        });
        sourceAdapter.setNewData(titles);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 4) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
    }

    public final void setupPropertyAdapters() {
        // Keeps clinchDealType in the bean in step with the checked button: rb1 gives 1, rb2 gives
        // 2 and any other checked id, rb3 included, gives 3. Checking a button from fillSignDetail
        // also fires this listener.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    modifySignBean.setClinchDealType(1);
                } else if (checkedId == R.id.rb2) {
                    modifySignBean.setClinchDealType(2);
                } else {
                    modifySignBean.setClinchDealType(3);
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        propertyNatureAdapter = new CheckBoxAdapter(this);
        recycleView1.setLayoutManager(gridLayoutManager);
        recycleView1.setAdapter(propertyNatureAdapter);
        // Position 5 ("其他") spans all three columns: 公寓, 写字楼 and 商铺 fill the first row, 工位 and 花园
        // the second, and 其他 gets a row of its own.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 5) return 3;
                else return 1;
            }
        });
        List<String> list = new ArrayList<>();
        list.add("公寓");
        list.add("写字楼");
        list.add("商铺");
        list.add("工位");
        list.add("花园");
        list.add("其他");
        propertyNatureAdapter.setNewData(list);
        // Stores the tapped position as a 1-based string code, so tapping 商铺 at position 2 stores
        // "3"; fillSignDetail reverses this by subtracting 1.
        propertyNatureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                propertyNatureAdapter.setSelectedPosition(position);
                modifySignBean.setPropertyNature(String.valueOf(position + 1));
            }
        });
        decorationAdapter = new CheckBoxAdapter(this);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        recycleView2.setLayoutManager(gridLayoutManager1);
        recycleView2.setAdapter(decorationAdapter);
        // Same layout as the property grid: 全配, 简配 and 豪华装修 form the first row, 简单装修 and 毛坯 the
        // second, and 其他 fills the third.
        gridLayoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 5) return 3;
                else return 1;
            }
        });
        List<String> list2 = new ArrayList<>();
        list2.add("全配");
        list2.add("简配");
        list2.add("豪华装修");
        list2.add("简单装修");
        list2.add("毛坯");
        list2.add("其他");
        decorationAdapter.setNewData(list2);
        // Same 1-based coding as property nature: tapping 毛坯 at position 4 stores "5".
        decorationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                decorationAdapter.setSelectedPosition(position);
                modifySignBean.setPropertyDecoration(String.valueOf(position + 1));
            }
        });
        // Company and staff name come from the values saved under "company" and "name" in SPUtils,
        // falling back to empty text.
        tvConpany.setText(SPUtils.getInstance(this).getString("company", ""));
        tvStaffName.setText(SPUtils.getInstance(this).getString("name", ""));
    }

    @Override
    public void initData() {
        super.initData();
        performanceId = getIntent().getIntExtra("performanceId", 0);
        customersId = getIntent().getIntExtra("customersId", 0);
        presenter.getSignDetail(performanceId);
    }

    @Override
    public void showPassengerNumbers(List<PassengerNumberBean> dataBeans) {
        // strings and ids are parallel lists, so entry i of each describes the same customer; a
        // customer named A with number 12 is labelled "A-12".
        final List<String> strings = new ArrayList<>();
        final List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            strings.add(dataBeans.get(i).getCustomerName() + "-" + dataBeans.get(i).getCustomerNumber());
            ids.add(dataBeans.get(i).getCustomerId());
        }
        // The popup gets both lists so its selected index maps to a label and its selected value
        // to the matching customer id; it is anchored to etArea.
        final LoopPickerPopup loopViewPopwindow = new LoopPickerPopup(this);
        loopViewPopwindow.setValues(ids);
        loopViewPopwindow.setItems(strings);
        loopViewPopwindow.setTitle(" ");
        loopViewPopwindow.show(etArea);
        // Only the confirm button commits a choice: it updates the shown number, customersId and
        // the bean, then closes the popup.
        loopViewPopwindow.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedIndex indexes strings, which has one entry per returned customer.
                tvNumberPassenger.setText(strings.get(loopViewPopwindow.selectedIndex));
                customersId = loopViewPopwindow.getSelectedValue();
                modifySignBean.setCustomersId(customersId);
                loopViewPopwindow.dismiss();
            }
        });
    }

    @Override
    public void showPassengerUpdate(BaseData data) {

    }

    @Override
    public void showPassengerResult(BaseData data) {

    }

    @Override
    public void showPassengerAction(BaseData commonData) {

    }

    /**
     * All view and bean filling for the loaded detail happens in fillSignDetail.
     */
    @Override
    public void showSignDetail(SignDetailBean signDetailBean) {
        fillSignDetail(signDetailBean);
    }

    /**
     * On this callback the screen shows a toast, posts the string "saveSuccess" on the default
     * EventBus and then closes.
     */
    @Override
    public void showPassengerStatus(BaseData baseData) {
        AppUtils.showToast("保存成功");
        EventBus.getDefault().post("saveSuccess");
        finish();
    }

    public final void fillSignDetail(SignDetailBean data) {
        // A null detail leaves every view and the bean untouched.
        if (data != null) {
            int clinchDealType = data.getClinchDealType();
            // A type outside 1–3 checks no button, but the raw value is still copied into the bean
            // just below.
            switch (clinchDealType) {
                case 1:
                    rb1.setChecked(true);
                    break;
                case 2:
                    rb2.setChecked(true);
                    break;
                case 3:
                    rb3.setChecked(true);
                    break;
            }

            // customersId here is whatever the field holds at this moment, initially the intent
            // extra.
            modifySignBean.setCustomersId(customersId);
            modifySignBean.setClinchDealType(data.getClinchDealType());
            // getPropertyNature must be a numeric string holding a 1-based code, so "3" selects
            // position 2 (商铺); a null or non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            propertyNatureAdapter.setSelectedPosition(Integer.parseInt(data.getPropertyNature()) - 1);
            modifySignBean.setPropertyNature(data.getPropertyNature());
            etArea.setText(data.getPropertyArea());
            modifySignBean.setPropertyArea(data.getPropertyArea());
            modifySignBean.setPerformanceId(performanceId);
            modifySignBean.setCommissionPayType(data.getCommissionPayType());
            // A null decoration highlights the first item (全配), while the bean keeps null until
            // the user taps an item.
            if (data.getPropertyDecoration() == null) {
                decorationAdapter.setSelectedPosition(0);
            } else {
                decorationAdapter.setSelectedPosition(Integer.parseInt(data.getPropertyDecoration()) - 1);
            }
            modifySignBean.setPropertyDecoration(data.getPropertyDecoration());
            // getOwnerSource() is a 1-based code, so "1" selects "老顾客及朋友介绍" at position 0.
            sourceAdapter.setSelectedPosition(Integer.parseInt(data.getOwnerSource()) - 1);
            modifySignBean.setOwnerSource(data.getOwnerSource());
            modifySignBean.setCustomerSource(data.getCustomerSource());
            // Dates are displayed through DateUtils.formatDate but stored in the bean in their raw
            // form; picking a new date replaces the raw value with year-month-day plus "
            // 00:00:00".
            tvDateClose.setText(DateUtils.formatDate(data.getClosingDate()));
            modifySignBean.setClosingDate(data.getClosingDate());
            tvNumberPassenger.setText(data.getCustomerNumber());
            modifySignBean.setCustomerCheckNumber(data.getCustomerNumber());
            tvNumberHousing.setText(data.getHousingNo());
            modifySignBean.setHousingId(data.getHousingId());
            etCounselor.setText(data.getPropertyConsultant());
            modifySignBean.setPropertyConsultant(data.getPropertyConsultant());
            tvSignDate.setText(DateUtils.formatDate(data.getTradingSignDate()));
            modifySignBean.setTradingSignDate(data.getTradingSignDate());
            tvPayType.setText(data.getTradingPayment());
            modifySignBean.setTradingPaymentDate(data.getTradingPaymentDate());
            modifySignBean.setTradingPayment(data.getTradingPayment());
            tvJiaofangTime.setText(DateUtils.formatDate(data.getTradingPaymentDate()));
            modifySignBean.setTradingPaymentDate(data.getTradingPaymentDate());
            tvRent.setText(data.getTradingVolRent());
            modifySignBean.setTradingVolRent(data.getTradingVolRent());
            tvStartTime.setText(DateUtils.formatDate(data.getTradingBeginTime()));
            modifySignBean.setTradingBeginTime(data.getTradingBeginTime());
            tvEndTime.setText(DateUtils.formatDate(data.getTradingEndTime()));
            modifySignBean.setTradingEndTime(data.getTradingEndTime());
            etOwnerName.setText(data.getOwnerLandlordName());
            modifySignBean.setOwnerLandlordName(data.getOwnerLandlordName());
            etContactsHz.setText(data.getOwnerContact());
            modifySignBean.setOwnerContact(data.getOwnerContact());
            etPhoneStep2.setText(data.getOwnerPhone());
            modifySignBean.setOwnerPhone(data.getOwnerPhone());
            etName.setText(data.getCustomerName());
            modifySignBean.setCustomerName(data.getCustomerName());
            etContacts.setText(data.getCustomerContact());
            modifySignBean.setCustomerContact(data.getCustomerContact());
            etCount.setText(data.getCustomerCheckNumber());
            modifySignBean.setCustomerCheckNumber(data.getCustomerCheckNumber());
            etPhone.setText(data.getCustomerPhone());
            modifySignBean.setCustomerPhone(data.getCustomerPhone());
            etOwnerComm.setText(data.getCommissionOwner());
            modifySignBean.setCommissionOwner(data.getCommissionOwner());
            tvPaymentTime.setText(DateUtils.formatDate(data.getCommissionPayTime()));
            modifySignBean.setCommissionPayTime(data.getCommissionPayTime());

            etSelefPerformance.setText(data.getCommissionResults());
            modifySignBean.setCommissionResults(data.getCommissionResults());
            etRebate.setText(data.getCommissionHold());
            modifySignBean.setCommissionHold(data.getCommissionHold());
            etRemark.setText(data.getRemark());
            modifySignBean.setRemark(data.getRemark());
            // Converts each allocation row into a PerformanceUserParamsBean carrying group name,
            // name, percentage, reason, turnover and id, so the bean sent on save includes every
            // row; the adapter keeps showing the original detail beans.
            // getPerformanceUserDetailsVos must not be null here.
            List<ModifySignBean.PerformanceUserParamsBean> list = new ArrayList<>();
            for (int i = 0; i < data.getPerformanceUserDetailsVos().size(); i++) {
                SignDetailBean.PerformanceUserDetailsVosBean bean = data.getPerformanceUserDetailsVos().get(i);
                list.add(new ModifySignBean.PerformanceUserParamsBean(bean.getAssignGroupName(), bean.getAssignName(), bean.getAssignPct(), bean.getAssignReason(),
                        bean.getAssignTurnover(), bean.getId()));
            }
            modifySignBean.setPerformanceUserParams(list);
            fenPeiInfoAdapter.setNewData(data.getPerformanceUserDetailsVos());

            // Logs the filled bean as JSON at error level under the tag 签约数据.
            Log.e("签约数据",new Gson().toJson(modifySignBean));
        }
    }

    @OnClick({R.id.tv_search, R.id.tv_date, R.id.tv_sign_date, R.id.tv_number_passenger, R.id.tv_jiaofang_time,
            R.id.tv_start_time, R.id.tv_payment_time, R.id.tv_end_time, R.id.tv_next})
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onViewClicked(View view) {
        // Each date field passes its own type code to showDatePicker, which picks the bean field:
        // 1 closingDate, 2 tradingSignDate, 3 tradingPaymentDate, 4 tradingBeginTime, 5
        // tradingEndTime, 6 commissionPayTime.
        switch (view.getId()) {
            case R.id.tv_number_passenger: //选择客户编号
                presenter.getPassengerNumbers();
                break;
            case R.id.tv_search:
                // Opens AllHousingActivity with type 2 and request code 10001; the chosen house
                // comes back through onActivityResult.
                Intent intent = new Intent(this, AllHousingActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 10001);
                break;
            case R.id.tv_date: //成交时间
                showDatePicker(tvDateClose, 1);
                break;
            case R.id.tv_sign_date: //签约时间
                showDatePicker(tvSignDate, 2);
                break;
            case R.id.tv_jiaofang_time: //交房时间
                showDatePicker(tvJiaofangTime, 3);
                break;
            case R.id.tv_payment_time: //佣金支付时间
                showDatePicker(tvPaymentTime, 6);
                break;
            case R.id.tv_start_time: //租约开始时间
                showDatePicker(tvStartTime, 4);
                break;
            case R.id.tv_end_time: //租约结束时间
                showDatePicker(tvEndTime, 5);
                break;
            case R.id.tv_next: //更新详情
                // Free-text fields reach the bean only here, so edits typed into them are not in
                // the bean until this button is tapped; the choice fields were already stored by
                // their listeners.
                modifySignBean.setPropertyArea(etArea.getText().toString());
                modifySignBean.setPropertyConsultant(etCounselor.getText().toString());
                modifySignBean.setTradingPayment(tvPayType.getText().toString());
                modifySignBean.setTradingVolRent(tvRent.getText().toString());
                modifySignBean.setOwnerLandlordName(etOwnerName.getText().toString());
                modifySignBean.setOwnerContact(etContactsHz.getText().toString());
                modifySignBean.setOwnerPhone(etPhoneStep2.getText().toString());
                modifySignBean.setCustomerName(etName.getText().toString());
                modifySignBean.setCustomerContact(etContacts.getText().toString());
                modifySignBean.setCustomerCheckNumber(etCount.getText().toString());
                modifySignBean.setCustomerPhone(etPhone.getText().toString());
                modifySignBean.setCommissionOwner(etOwnerComm.getText().toString());
                modifySignBean.setCommissionResults(etSelefPerformance.getText().toString());
                modifySignBean.setCommissionHold(etRebate.getText().toString());
                modifySignBean.setRemark(etRemark.getText().toString());
                presenter.modifySign(modifySignBean);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void showDatePicker(final TextView textView, final int type) {
        // The dialog opens on the current date from Calendar.getInstance().
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based and both branches add one, so index 2 becomes 3
                // and day 5 shows as year-3-5, with no zero padding.
                month = (month == 0 ? 1 : month + 1);
                textView.setText(year + "-" + month + "-" + dayOfMonth);
                // type picks the bean field; each stored value is the shown text plus " 00:00:00",
                // and any type other than 1–5 goes to commissionPayTime.
                if (type == 1) {
                    modifySignBean.setClosingDate(textView.getText().toString() + " 00:00:00");
                } else if (type == 2) {
                    modifySignBean.setTradingSignDate(textView.getText().toString() + " 00:00:00");
                } else if (type == 3) {
                    modifySignBean.setTradingPaymentDate(textView.getText().toString() + " 00:00:00");
                } else if (type == 4) {
                    modifySignBean.setTradingBeginTime(textView.getText().toString() + " 00:00:00");
                } else if (type == 5) {
                    modifySignBean.setTradingEndTime(textView.getText().toString() + " 00:00:00");
                } else {
                    modifySignBean.setCommissionPayTime(textView.getText().toString() + " 00:00:00");
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10001 is handled, and data must then carry a HousesListBean.ListBean
        // under "data". The label joins area name and housing number with a dash, so area X with
        // number 101 shows as "X-101".
        if (resultCode == 10001) {
            HousesListBean.ListBean bean = (HousesListBean.ListBean) data.getSerializableExtra("data");
            tvNumberHousing.setText(bean.getAreaName() + "-" + bean.getHousingNo());
            modifySignBean.setCustomersId(customersId);
            modifySignBean.setHousingId(bean.getHousingId());

        }
    }
}
