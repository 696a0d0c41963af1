/*
 * Collects step two of a signing record into one AddSignTwo object that is sent to the presenter:
 * sign date, payment method, handover date, rent, lease start and end, and the owner's name,
 * contact and phone. With type 1 the screen skips loading and defaults the owner source to "1".
 * Any other type asks the presenter for the stored record, and showSignDetail fills both the form
 * and the object from the reply. Date pickers and the source grid write into the object as the
 * user picks, while text fields are copied in only when Next passes validation. A successful save
 * reply opens step three, and Previous returns to step one.
 */
package ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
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
import com.fy.fyzf.base.BaseActivity;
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

import ui.adapter.CheckBoxAdapter;

public class AddSignTwoActivity extends BaseActivity<SignContractPresenter> implements PassengerNumberView {
    @BindView(R.id.titleLine)
    public View titleLine;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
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
    @BindView(R.id.tv_last_step)
    public TextView tvLastStep;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    /**
     * Adapter for the four owner-source choices; the selected position plus one becomes the stored
     * source code.
     */
    public CheckBoxAdapter checkBoxAdapter;
    /**
     * Taken from the "type" extra, -1 when absent; passed back to step one unchanged.
     */
    public int type;
    /**
     * Shared request body. The date callbacks, the source grid, showSignDetail and the Next
     * handler all write into this one instance, so values set earlier are still there when it is
     * sent.
     */
    public AddSignTwo addSign = new AddSignTwo();
    public int customersId;
    /**
     * Boxed, but filled from getIntExtra, so it holds -1 when the extra is missing; Next then
     * sends that value as the string "-1".
     */
    public Integer performanceId;

    @Override
    public SignContractPresenter createPresenter() {
        return new SignContractPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_sign_two;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("签约详情");
        List<String> titles = new ArrayList<>();
        titles.add("老顾客及朋友介绍");
        titles.add("网络");
        titles.add("上门");
        titles.add("其他");
        checkBoxAdapter = new CheckBoxAdapter(this);
        // Three columns, so the four source options wrap onto two rows.
        recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        recycleView.setAdapter(checkBoxAdapter);
        checkBoxAdapter.setNewData(titles);
        checkBoxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Example: tapping the third option (position 2) marks it and stores source "3".
               checkBoxAdapter.setSelectedPosition(position);
               addSign.setOwnerSource((position + 1)+"");
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Each extra defaults to -1 when absent.
        customersId = getIntent().getIntExtra("customersId", -1);
        performanceId = getIntent().getIntExtra("performanceId", -1);
        type = getIntent().getIntExtra("type", -1);
        // A missing type (-1) also takes the else branch and loads the detail record.
        if (type == 1){
            addSign.setOwnerSource("1");
        }else {
            presenter.getSignDetail(performanceId);
        }
    }

    /**
     * Each date row opens a picker whose second argument selects which AddSignTwo field receives
     * the date.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.tv_date, R.id.tv_jiaofang_time, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_last_step, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.tv_last_step: {
                // Step one receives the same three extras so it can reopen the same record; finish
                // removes this screen from the back stack.
                Intent intent = new Intent(this, AddSignActivityOne.class);
                intent.putExtra("customersId",customersId);
                intent.putExtra("performanceId",performanceId);
                intent.putExtra("type", type);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.tv_next: {
                // Checks run in form order and stop at the first empty field, so only one toast is
                // shown.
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
                // Only the length is checked: any 11-character text passes, and no request is sent
                // for any other length.
                if (etPhone.getText().toString().length() != 11) {
                    AppUtils.showToast("电话号不正确");
                    return;
                }
                // Dates and owner source are already in addSign from the picker and grid
                // callbacks, so only the text fields are copied here; rent is trimmed, the others
                // are stored as typed.
                addSign.setTradingPayment(tvPayType.getText().toString());
                addSign.setTradingVolRent(tvRent.getText().toString().trim());
                addSign.setOwnerLandlordName(etOwnerName.getText().toString());
                addSign.setOwnerContact(etContacts.getText().toString());
                addSign.setOwnerPhone(etPhone.getText().toString());
                addSign.setPerformanceId(String.valueOf(performanceId));
                // Logs the full JSON body at error level before the presenter sends it.
                Log.e("addSignTwo",new Gson().toJson(addSign));
                presenter.addSignTwo(addSign);
                break;
            }
        }
    }


    // type: 1 签约日期, 2 交房日期, 3 开始时间, 4 结束时间
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void showDatePicker(TextView textView, int type) {
        // The picker always opens on today's date, not on a value already shown in the field.
        Calendar calendar = Calendar.getInstance();
        // 创建日期选择对话框
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Calendar months count from 0, so one is added, and there is no zero padding:
                // month index 0 and day 5 display as "-1-5" after the year.
                textView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                if (type == 1) {
                    // The stored value appends a midnight time to the displayed text;
                    // showSignDetail later splits that form on the space.
                    addSign.setTradingSignDate(textView.getText().toString() + " 00:00:00");
                } else if (type == 2) {
                    addSign.setTradingPaymentDate(textView.getText().toString() + " 00:00:00");
                } else if (type == 3) {
                    addSign.setTradingBeginTime(textView.getText().toString() + " 00:00:00");
                } else {
                    addSign.setTradingEndTime(textView.getText().toString() + " 00:00:00");
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // 显示对话框
        dialog.show();
    }

    @Override
    public void showPassengerResult(BaseData data) {
        // Step three is started with this contract's id, and this screen stays on the back stack.
        Intent intent = new Intent(this, AddSignThreeActivity.class);
        intent.putExtra("performanceId", performanceId);
        startActivity(intent);
    }

    @Override
    public void showSignDetail(SignDetailBean signContractDetailBean) {
        // A loaded record keeps its stored source, shown checked; one without a source gets "1".
        String source = signContractDetailBean.getOwnerSource();
        addSign.setOwnerSource(TextUtils.isEmpty(source) ? "1" : source);
        // The stored source code becomes a grid position by subtracting one: "4" selects the
        // fourth option, at position 3.
        checkBoxAdapter.setSelectedPosition(Integer.parseInt(addSign.getOwnerSource()) - 1);
        // Stored dates carry a time after a space. Only the part before it is shown, while the
        // full string goes back into addSign.
        String[] s = signContractDetailBean.getTradingSignDate().split(" ");
        addSign.setTradingSignDate(signContractDetailBean.getTradingSignDate());
        tvDate.setText(s[0]);
        addSign.setTradingPayment(signContractDetailBean.getTradingPayment());
        tvPayType.setText(signContractDetailBean.getTradingPayment());
        addSign.setTradingPaymentDate(signContractDetailBean.getTradingPaymentDate());
        tvJiaofangTime.setText(signContractDetailBean.getTradingPaymentDate().split(" ")[0]);
        tvRent.setText(signContractDetailBean.getTradingVolRent());
        addSign.setTradingVolRent(signContractDetailBean.getTradingVolRent());
        tvStartTime.setText(signContractDetailBean.getTradingBeginTime().split(" ")[0]);
        tvEndTime.setText(signContractDetailBean.getTradingEndTime().split(" ")[0]);
        addSign.setTradingBeginTime(signContractDetailBean.getTradingBeginTime());
        addSign.setTradingEndTime(signContractDetailBean.getTradingEndTime());
        // Owner fields go into both the form and addSign; Next later overwrites addSign from
        // whatever the fields then hold.
        etOwnerName.setText(signContractDetailBean.getOwnerLandlordName());
        addSign.setOwnerLandlordName(signContractDetailBean.getOwnerLandlordName());
        addSign.setOwnerContact(signContractDetailBean.getOwnerContact());
        etContacts.setText(signContractDetailBean.getOwnerContact());
        addSign.setOwnerPhone(signContractDetailBean.getOwnerPhone());
        etPhone.setText(signContractDetailBean.getOwnerPhone());
    }

    /**
     * The remaining PassengerNumberView callbacks are not used by this screen and do nothing.
     */
    @Override
    public void showPassengerAction(BaseData baseData) {

    }

    @Override
    public void showPassengerStatus(BaseData data) {

    }

    @Override
    public void showPassengerNumbers(List<PassengerNumberBean> passengerNumbersBean) {

    }

    @Override
    public void showPassengerUpdate(BaseData baseData) {

    }
}
