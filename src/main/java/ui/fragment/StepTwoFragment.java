/*
 * Handles the trading-information step of a multi-step contract form, with one shared AddSignTwo
 * request object, addSignTwo, that collects every value. initData asks the presenter for an
 * existing record, and showSignDetail copies it into both the views and addSignTwo. Date-picker
 * callbacks and the source checkbox grid write into addSignTwo as the user edits. The next button
 * validates the visible fields, copies the typed text into the same object and passes it to
 * presenter.addSignTwo. showPassengerResult then moves the hosting SignStepActivity to step three,
 * and the back button returns it to step one.
 */
package ui.fragment;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.AddSignTwo;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.PassengerNumberBean;
import com.fy.fyzf.bean.SignDetailBean;
import com.fy.fyzf.utils.AppUtils;
import com.google.gson.Gson;

import app.presenter2.SignContractPresenter;
import app.view.PassengerNumberView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ui.activity.SignStepActivity;
import ui.adapter.CheckBoxAdapter;

/**
 * 交易信息
 */
public class StepTwoFragment extends BaseFragment<SignContractPresenter> implements PassengerNumberView {

    /**
     * ButterKnife binds these views from R.layout.fragment_step_two; onViewClicked validates them
     * and showSignDetail fills them.
     */
    @BindView(R.id.tv_last_step)
    public TextView tvLastStep;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_pay_type)
    public EditText tvPayType;
    @BindView(R.id.tv_jiaofang_time)
    public TextView tvJiaofangTime;
    @BindView(R.id.tv_rent)
    public TextView tvRent;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.et_owner_name)
    public EditText etOwnerName;
    @BindView(R.id.et_contacts)
    public EditText etContacts;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    /**
     * Set from the fragment arguments in onCreate; it selects the record that initData loads and
     * is sent as a string on submit.
     */
    public Integer performanceId;
    /**
     * One instance is kept for the fragment's life, so values set by pickers, the source grid and
     * a loaded record persist until overwritten and are all sent together.
     */
    public AddSignTwo addSignTwo = new AddSignTwo();
    public CheckBoxAdapter checkBoxAdapter;

    private static final String CUSTOMERS_ID = "customersId";
    private static final String PERFORMANCE_ID = "performanceId";
    private static final String TYPE = "type";

    /**
     * putInt takes an int, so the Integer arguments are unboxed here and a null customersId or
     * performanceId throws NullPointerException.
     */
    public static StepTwoFragment newInstance(Integer customersId, Integer performanceId, int type) {
        StepTwoFragment fragment = new StepTwoFragment();
        Bundle args = new Bundle();
        args.putInt(CUSTOMERS_ID, customersId);
        args.putInt(PERFORMANCE_ID, performanceId);
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getInt(CUSTOMERS_ID);
            // Of the three arguments, only performanceId is stored in a field.
            performanceId = getArguments().getInt(PERFORMANCE_ID);
            getArguments().getInt(TYPE);
        }
    }

    @Override
    public SignContractPresenter createPresenter() {
        return new SignContractPresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_step_two;
    }


    /**
     * Required API level N follows from showDatePicker, which carries the same annotation.
     */
    @OnClick({R.id.tv_last_step, R.id.tv_date, R.id.tv_jiaofang_time, R.id.tv_start_time, R.id.tv_next, R.id.tv_end_time})
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_last_step:
                // The cast assumes the host is a SignStepActivity; any other host throws
                // ClassCastException.
                SignStepActivity activity = (SignStepActivity) getActivity();
                activity.showStepOneFragment();
                break;
            case R.id.tv_next:
                // Checks run top to bottom and stop at the first empty field, so only one toast
                // appears per tap.
                if (TextUtils.isEmpty(tvDate.getText().toString())) {
                    AppUtils.showToast("请选择日期");
                    return;
                }
                if (TextUtils.isEmpty(tvPayType.getText().toString())) {
                    AppUtils.showToast("请输入支付方式");
                    return;
                }
                if (TextUtils.isEmpty(tvJiaofangTime.getText().toString())) {
                    AppUtils.showToast("请选择交房日期");
                    return;
                }
                if (TextUtils.isEmpty(tvRent.getText().toString())) {
                    AppUtils.showToast("请输入租金");
                    return;
                }
                if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    AppUtils.showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    AppUtils.showToast("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(etOwnerName.getText().toString())) {
                    AppUtils.showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etContacts.getText().toString())) {
                    AppUtils.showToast("请输入联系人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    AppUtils.showToast("请输入电话号");
                    return;
                }
                // Length counts characters, so exactly 11 of any kind pass; ten digits or twelve
                // are rejected.
                if (etPhone.getText().toString().length() != 11) {
                    AppUtils.showToast("电话号不正确");
                    return;
                }
                // Only text fields are copied here; the four dates already sit in addSignTwo,
                // either from a picker callback or from showSignDetail. Rent is trimmed, the other
                // fields are sent as typed.
                addSignTwo.setTradingPayment(tvPayType.getText().toString());
                addSignTwo.setTradingVolRent(tvRent.getText().toString().trim());
                addSignTwo.setOwnerLandlordName(etOwnerName.getText().toString());
                addSignTwo.setOwnerContact(etContacts.getText().toString());
                addSignTwo.setOwnerPhone(etPhone.getText().toString());
                addSignTwo.setPerformanceId(String.valueOf(performanceId));
                Log.e("addSignTwo", new Gson().toJson(addSignTwo));
                presenter.addSignTwo(addSignTwo);
                break;
            // The type codes 1 to 4 choose which date field showDatePicker fills: sign date,
            // handover date, start time and end time.
            case R.id.tv_date:
                showDatePicker(tvDate, 1);
                break;
            case R.id.tv_jiaofang_time:
                showDatePicker(tvJiaofangTime, 2);
                break;
            case R.id.tv_start_time:
                showDatePicker(tvStartTime, 3);
                break;
            case R.id.tv_end_time:
                showDatePicker(tvEndTime, 4);
                break;
        }
    }

    /**
     * The dialog opens on today's date. On selection the month is zero-based, so month 2 and day 5
     * in year Y display as "Y-3-5" without zero padding. The stored value appends " 00:00:00" to
     * that text.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void showDatePicker(TextView textView, int type) {
        //获取日历实例对象
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                textView.setText(year + "-" + (month + 1) + "-" + day);
                if (type == 1) {
                    addSignTwo.setTradingSignDate(textView.getText().toString() + " " + "00:00:00");
                } else if (type == 2) {
                    addSignTwo.setTradingPaymentDate(textView.getText().toString() + " " + "00:00:00");
                } else if (type == 3) {
                    addSignTwo.setTradingBeginTime(textView.getText().toString() + " " + "00:00:00");
                } else {
                    addSignTwo.setTradingEndTime(textView.getText().toString() + " " + "00:00:00");
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        //显示对话框
        datePickerDialog.show();

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The four source labels are listed in order; their index plus one becomes the stored
        // ownerSource code.
        List<String> titles = new ArrayList<String>();
        titles.add("老顾客及朋友介绍");
        titles.add("网络");
        titles.add("上门");
        titles.add("其他");

        checkBoxAdapter = new CheckBoxAdapter(getActivity());
        // A three-column grid holds the four options. The span lookup gives position 3 all three
        // columns, so the first three share a row and "其他" takes a full row below them.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setAdapter(checkBoxAdapter);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 3) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        checkBoxAdapter.setNewData(titles);
        checkBoxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The adapter marks the tapped item as selected. The stored code is position + 1
                // as text, so tapping index 0 stores "1" and index 3 stores "4".
                checkBoxAdapter.setSelectedPosition(position);
                addSignTwo.setOwnerSource(position + 1 + "");
            }
        });

    }

    @Override
    public void initData() {
        // Runs with the performanceId read in onCreate; the reply arrives in showSignDetail.
        presenter.getSignDetail(performanceId);
    }


    /**
     * Each date field is split on the space, so the view shows only the part before it while
     * addSignTwo keeps the full string. A record with a null date throws NullPointerException at
     * its split. Source "3" selects grid position 2. A non-numeric source makes Integer.parseInt
     * throw NumberFormatException.
     */
    @Override
    public void showSignDetail(SignDetailBean signContractDetailBean) {
        // A loaded record keeps its stored source, shown checked; one without a source gets "1".
        String source = signContractDetailBean.getOwnerSource();
        addSignTwo.setOwnerSource(TextUtils.isEmpty(source) ? "1" : source);
        checkBoxAdapter.setSelectedPosition(Integer.parseInt(addSignTwo.getOwnerSource()) - 1);
        String[] signDateParts = signContractDetailBean.getTradingSignDate().split(" ");
        addSignTwo.setTradingSignDate(signContractDetailBean.getTradingSignDate());
        tvDate.setText(signDateParts[0]);
        addSignTwo.setTradingPayment(signContractDetailBean.getTradingPayment());
        tvPayType.setText(signContractDetailBean.getTradingPayment());
        addSignTwo.setTradingPaymentDate(signContractDetailBean.getTradingPaymentDate());
        tvJiaofangTime.setText(signContractDetailBean.getTradingPaymentDate().split(" ")[0]);
        tvRent.setText(signContractDetailBean.getTradingVolRent());
        addSignTwo.setTradingVolRent(signContractDetailBean.getTradingVolRent());
        tvStartTime.setText(signContractDetailBean.getTradingBeginTime().split(" ")[0]);
        tvEndTime.setText(signContractDetailBean.getTradingEndTime().split(" ")[0]);
        addSignTwo.setTradingBeginTime(signContractDetailBean.getTradingBeginTime());
        addSignTwo.setTradingEndTime(signContractDetailBean.getTradingEndTime());
        etOwnerName.setText(signContractDetailBean.getOwnerLandlordName());
        addSignTwo.setOwnerLandlordName(signContractDetailBean.getOwnerLandlordName());
        addSignTwo.setOwnerContact(signContractDetailBean.getOwnerContact());
        etContacts.setText(signContractDetailBean.getOwnerContact());
        addSignTwo.setOwnerPhone(signContractDetailBean.getOwnerPhone());
        etPhone.setText(signContractDetailBean.getOwnerPhone());
    }

    @Override
    public void showPassengerResult(BaseData data) {
        // Called after a submit has been handled; the host must be a SignStepActivity for the cast
        // to succeed.
        SignStepActivity activity = (SignStepActivity) getActivity();
        activity.showStepThreeFragment();
    }

    /**
     * The remaining PassengerNumberView callbacks have no effect on this screen.
     */
    @Override
    public void showPassengerUpdate(BaseData data) {

    }

    @Override
    public void showPassengerNumbers(List<PassengerNumberBean> passengerNumberBean) {

    }

    @Override
    public void showPassengerAction(BaseData data) {

    }

    @Override
    public void showPassengerStatus(BaseData data) {

    }

}
