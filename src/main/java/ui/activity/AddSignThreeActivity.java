/*
 * Third step of the signing form: customer source, commission payment method, a growable list of
 * performance-split rows and the customer and commission texts, saved as one AddSignThree through
 * SignContractPresenter. initView fills the two choice lists, sets source 1 and pay type 1, and
 * starts the split list with one blank row. initData reads customersId, performanceId and type
 * with -1 defaults; type 2 requests the stored details, which showSignDetail copies into the
 * widgets and addSignThree. tv_next checks eight texts, copies texts and split rows into
 * addSignThree and saves. On success showPassengerAction shows a toast, posts "saveSuccess" on
 * EventBus and closes the screen.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.AddSignThree;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.PassengerNumberBean;
import com.fy.fyzf.bean.SaveBean;
import com.fy.fyzf.bean.SignDetailBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.MathUtils;
import com.google.gson.Gson;

import app.presenter2.SignContractPresenter;
import app.view.PassengerNumberView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ui.adapter.CheckBoxAdapter;
import ui.adapter.FenPeiInfoAdapter;

/**
 * Views are bound by ButterKnife from activity_add_sign_three, and the presenter answers through
 * the PassengerNumberView callbacks.
 */
public class AddSignThreeActivity extends BaseActivity<SignContractPresenter> implements PassengerNumberView {

    @BindView(R.id.tv_last_step)
    public TextView tvLastStep;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.recycleView1)
    public RecyclerView recycleView1;
    @BindView(R.id.recycleView2)
    public RecyclerView recycleView2;
    @BindView(R.id.recycleView3)
    public RecyclerView recycleView3;
    @BindView(R.id.et_contacts)
    public EditText etContacts;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_count)
    public EditText etCount;
    @BindView(R.id.et_owner_comm)
    public EditText etOwnerComm;
    @BindView(R.id.et_rebate)
    public EditText etRebate;
    @BindView(R.id.et_selef_performance)
    public EditText etSelefPerformance;
    @BindView(R.id.tv_payment_time)
    public TextView tvPaymentTime;

    /**
     * Request body filled in place by the list listeners, the payment date picker, showSignDetail
     * and the save click.
     */
    public AddSignThree addSignThree = new AddSignThree();
    public FenPeiInfoAdapter performanceUserAdapter;
    public int customersId;
    public int performanceId;
    public int type;
    /**
     * Rows handed to the split adapter; tv_add appends to this list before notifying the adapter.
     */
    public List<SignDetailBean.PerformanceUserDetailsVosBean> performanceUsers=new ArrayList<>();
    @BindView(R.id.et_remark)
    public EditText etRemark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_sign_three;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("签约详情");
        // The forward button reads "保存" because this step saves instead of moving on.
        tvNext.setText("保存");

        //客源类型
        CheckBoxAdapter sourceAdapter = new CheckBoxAdapter(this);
        recycleView1.setLayoutManager(new GridLayoutManager(this, 3));
        recycleView1.setAdapter(sourceAdapter);
        final List<String> titles = new ArrayList<>();
        titles.add("老顾客及朋友介绍");
        titles.add("网络");
        titles.add("个人客户");
        titles.add("渠道客户");
        titles.add("合作客户");
        sourceAdapter.setNewData(titles);

        // Default 1 matches position 0; tapping position p stores p + 1, so "渠道客户" at position 3
        // stores 4.
        addSignThree.setCustomerSource(1);
        sourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                sourceAdapter.setSelectedPosition(position);
                addSignThree.setCustomerSource(position + 1);
            }
        });

        //佣金支付方式
        CheckBoxAdapter payTypeAdapter = new CheckBoxAdapter(this);
        recycleView2.setLayoutManager(new GridLayoutManager(this, 3));
        recycleView2.setAdapter(payTypeAdapter);
        final List<String> payTypes = new ArrayList<>();
        payTypes.add("工行");
        payTypes.add("中行");
        payTypes.add("支付宝");
        payTypes.add("微信");
        payTypes.add("其他");
        payTypeAdapter.setNewData(payTypes);

        // Same 1-based rule: "支付宝" at position 2 stores 3, and "其他" at position 4 stores 5.
        this.addSignThree.setCommissionPayType(1);
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                payTypeAdapter.setSelectedPosition(position);
                addSignThree.setCommissionPayType(position + 1);
            }
        });

        //分佩信息
        performanceUserAdapter = new FenPeiInfoAdapter(1);
        recycleView3.setLayoutManager(new LinearLayoutManager(this));
        recycleView3.setAdapter(performanceUserAdapter);

        // One blank row with empty texts, so the split list has a row to fill before tv_add is
        // ever pressed.
        performanceUsers.add(new SignDetailBean.PerformanceUserDetailsVosBean("","","","","",1));
        performanceUserAdapter.setNewData(performanceUsers);

        performanceUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // tv_add in any row appends a blank row at the end, whichever row was tapped.
                    case R.id.tv_add:
                        performanceUsers.add(new SignDetailBean.PerformanceUserDetailsVosBean("","","","","",1));
                        // getItemCount() - 1 is the new last index: going from one row to two
                        // announces position 1.
                        performanceUserAdapter.onItemAdded(performanceUserAdapter.getItemCount() - 1);
                        break;
                }
            }
        });
    }

    @Override
    public SignContractPresenter createPresenter() {
        return new SignContractPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Each extra defaults to -1 when absent, and that -1 is passed on unchanged to the save
        // and to the previous step.
        customersId = getIntent().getIntExtra("customersId", -1);
        performanceId = getIntent().getIntExtra("performanceId", -1);
        type = getIntent().getIntExtra("type", -1);
        // Only type 2 loads an existing record; other types keep the defaults set in initView.
        if (type == 2) {
            //获取签约详情
            presenter.getSignDetail(performanceId);
        }
    }

    @Override
    public void showPassengerStatus(BaseData data) {

    }

    @Override
    public void showPassengerNumbers(List<PassengerNumberBean> passengers) {
    }

    @Override
    public void showPassengerUpdate(BaseData data) {
    }

    @Override
    public void showPassengerResult(BaseData data) {
    }

    /**
     * Called after a successful save: the toast shows, "saveSuccess" goes to every EventBus
     * subscriber, and finish() closes this screen.
     */
    @Override
    public void showPassengerAction(BaseData data) {
        //保存客源签约单
        AppUtils.showToast("保存成功");
        EventBus.getDefault().post("saveSuccess");
        // The SaveBean is parsed from the string form of data.data.
        SaveBean saveBean = new Gson().fromJson(data.data.toString(), SaveBean.class);
        String performanceId = saveBean.getPerformanceId();
        MathUtils.rvZeroAndDot(performanceId);
        finish();
    }

    /**
     * Copies each loaded value into both the widget and addSignThree, so fields the user leaves
     * alone are still sent; the payment time keeps the loaded text as it is.
     */
    @Override
    public void showSignDetail(SignDetailBean signContractDetailBean) {
        etName.setText(signContractDetailBean.getCustomerName());
        addSignThree.setCustomerName(signContractDetailBean.getCustomerName());//客户名称

        etContacts.setText(signContractDetailBean.getCustomerContact());
        addSignThree.setCustomerContact(signContractDetailBean.getCustomerContact());//	客户联系人

        etCount.setText(signContractDetailBean.getCustomerCheckNumber());//看房次数
        addSignThree.setCustomerCheckNumber(signContractDetailBean.getCustomerCheckNumber());

        etPhone.setText(signContractDetailBean.getCustomerPhone());//电话号码
        addSignThree.setCustomerPhone(signContractDetailBean.getCustomerPhone());

        etOwnerComm.setText(signContractDetailBean.getCommissionOwner());
        addSignThree.setCommissionOwner(signContractDetailBean.getCommissionOwner());//业主佣金

        tvPaymentTime.setText(signContractDetailBean.getCommissionPayTime());//支付时间
        addSignThree.setCommissionPayTime(signContractDetailBean.getCommissionPayTime());

        addSignThree.setCommissionResults(signContractDetailBean.getCommissionResults());//自己业绩
        etSelefPerformance.setText(signContractDetailBean.getCommissionResults());

        etRebate.setText(signContractDetailBean.getCommissionHold());//合作返佣
        addSignThree.setCommissionHold(signContractDetailBean.getCommissionHold());


        addSignThree.setRemark(signContractDetailBean.getRemark());//备注
        etRemark.setText(signContractDetailBean.getRemark());
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.tv_last_step, R.id.tv_next,
            R.id.tv_payment_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Starts AddSignTwoActivity again with the same three extras instead of finishing, so
            // this screen stays below it on the back stack.
            case R.id.tv_last_step:
                Intent intent = new Intent(AddSignThreeActivity.this, AddSignTwoActivity.class);
                intent.putExtra("customersId", customersId);
                intent.putExtra("performanceId", performanceId);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.tv_next:
                // Checks run in this order; the first empty field shows its toast and returns
                // before anything is copied, and the remark is optional.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    AppUtils.showToast("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etContacts.getText().toString())) {
                    AppUtils.showToast("联系人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etCount.getText().toString())) {
                    AppUtils.showToast("看房次数不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    AppUtils.showToast("电话号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etOwnerComm.getText().toString())) {
                    AppUtils.showToast("业主佣金不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvPaymentTime.getText().toString())) {
                    AppUtils.showToast("付款时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etSelefPerformance.getText().toString())) {
                    AppUtils.showToast("个人业绩不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etRebate.getText().toString())) {
                    AppUtils.showToast("合作返佣不能为空");
                    return;
                }
                // The texts are copied only at save time because the EditTexts have no listeners;
                // the payment time is not copied because the picker or showSignDetail already set
                // it.
                addSignThree.setCommissionHold(etRebate.getText().toString());//合作客户佣金
                addSignThree.setCommissionOwner(etOwnerComm.getText().toString());//业主佣金

                addSignThree.setCommissionResults(etSelefPerformance.getText().toString());//	自己客源实际个人业绩
                addSignThree.setCustomerCheckNumber(etCount.getText().toString());//看房次数
                addSignThree.setCustomerContact(etContacts.getText().toString());//	客户联系人

                addSignThree.setCustomerName(etName.getText().toString());//客户名称
                addSignThree.setCustomerPhone(etPhone.getText().toString());//	电话号码

                // Comes from the intent, so it is -1 when the caller gave none.
                addSignThree.setPerformanceId(performanceId);

                addSignThree.setRemark(etRemark.getText().toString());//	备注

                // Turns each split row into a PerformanceUserParamsBean with group name, name,
                // percentage, reason and turnover in that order, and null as the last argument.
                List<SignDetailBean.PerformanceUserDetailsVosBean> data = performanceUserAdapter.getData();
                // The capacity is set to the row count, since exactly one entry is added per row.
                List<AddSignThree.PerformanceUserParamsBean> performanceUserParams = new ArrayList<>(data.size());
                for (int i = 0; i < data.size(); i++) {
                    AddSignThree.PerformanceUserParamsBean performanceUserParamsBean = new AddSignThree.PerformanceUserParamsBean(
                            data.get(i).getAssignGroupName(),
                            data.get(i).getAssignName(),
                            data.get(i).getAssignPct(),
                            data.get(i).getAssignReason(),
                            data.get(i).getAssignTurnover(),
                            null
                    );
                    performanceUserParams.add(performanceUserParamsBean);
                }
                addSignThree.setPerformanceUserParams(performanceUserParams);
                // Logs the full request as JSON before sending.
                Log.e("addSignThree",new Gson().toJson(addSignThree));
                presenter.saveSignThree(addSignThree);
                break;
            case R.id.tv_payment_time://支付时间
                showPaymentDatePicker();
                break;
        }
    }

    /**
     * Opens a DatePickerDialog starting on today's date. The text has no zero padding, so year Y,
     * month index 0, day 9 shows "Y-1-9" and stores "Y-1-9 00:00:00" as the payment time.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void showPaymentDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // month is zero-based
                        tvPaymentTime.setText(year + "-" + (month + 1) + "-" + day);
                        addSignThree.setCommissionPayTime(tvPaymentTime.getText().toString() + " 00:00:00");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

}
