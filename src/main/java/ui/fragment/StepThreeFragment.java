/*
 * Third step of a contract-signing flow: it collects customer details, commission amounts, a
 * payment date, customer source, payment method and a list of performance-allocation rows, then
 * passes them to SignContractPresenter for saving. Arguments from newInstance are read in
 * onCreate. initView builds three lists whose click handlers write the user's choices straight
 * into the shared addSignThree model, and the date picker does the same for the payment time. The
 * save button checks the required fields, copies the text fields and allocation rows into
 * addSignThree and calls saveSignThree; showPassengerAction then closes the screen. With type 2,
 * initData requests an existing record and showSignDetail fills both the views and the model.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.AddSignThree;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.PassengerNumberBean;
import com.fy.fyzf.bean.SignDetailBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.SPUtils;
import com.fy.fyzf.view.SpacesItemDecoration;
import com.google.gson.Gson;

import app.presenter2.SignContractPresenter;
import app.view.PassengerNumberView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ui.activity.SignStepActivity;
import ui.adapter.CheckBoxAdapter;
import ui.adapter.FenPeiInfoAdapter;

/**
 * Acts as the presenter's view; of the callbacks, only showPassengerAction and showSignDetail do
 * any work here.
 */
public class StepThreeFragment extends BaseFragment<SignContractPresenter> implements PassengerNumberView {

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_contacts)
    public EditText etContacts;
    @BindView(R.id.et_count)
    public EditText etCount;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.recycleView1)
    public RecyclerView recycleView1;
    @BindView(R.id.et_owner_comm)
    public EditText etOwnerComm;
    @BindView(R.id.tv_payment_time)
    public TextView tvPaymentTime;
    @BindView(R.id.et_selef_performance)
    public EditText etSelefPerformance;
    @BindView(R.id.et_rebate)
    public EditText etRebate;
    @BindView(R.id.recycleView2)
    public RecyclerView recycleView2;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.recycleView3)
    public RecyclerView recycleView3;
    @BindView(R.id.tv_last_step)
    public TextView tvLastStep;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    /**
     * Single request object that gathers values from every input: list clicks, the date picker,
     * showSignDetail and the save button all write into it before it is sent.
     */
    public AddSignThree addSignThree = new AddSignThree();//要添加的合同信息
    public SignStepActivity signStepActivity;
    /**
     * Keeps 1 when no arguments are supplied; otherwise onCreate overwrites it.
     */
    Integer customersId = 1;
    /**
     * Sent with the save request and used to load an existing record; stays null if the fragment
     * was created without arguments.
     */
    public Integer performanceId;
    /**
     * A value of 2 makes initData fetch an existing record to edit; any other value starts with an
     * empty form.
     */
    public int type;
    public FenPeiInfoAdapter fenPeiAdapter;
    /**
     * Rows backing the allocation list; it starts with the one blank row added in initView, and
     * each tap on tv_add appends another.
     */
    public List<SignDetailBean.PerformanceUserDetailsVosBean> performanceUsers = new ArrayList<>();

    public StepThreeFragment() {
    }

    /**
     * Creates a new instance of this fragment with the given arguments.
     *
     * @param customersId   customer id
     * @param performanceId performance id
     * @param type          display type, 2 loads an existing record
     * @return A new instance of fragment StepThreeFragment.
     */
    public static StepThreeFragment newInstance(Integer customersId, Integer performanceId, int type) {
        // The values go into a Bundle so they are still available when the fragment is re-created,
        // and onCreate reads them back.
        StepThreeFragment fragment = new StepThreeFragment();
        Bundle args = new Bundle();
        args.putInt("customersId", customersId);
        args.putInt("performanceId", performanceId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field defaults stay in place: customersId 1, performanceId null,
        // type 0.
        if (getArguments() != null) {
            customersId = getArguments().getInt("customersId");
            performanceId = getArguments().getInt("performanceId");
            type = getArguments().getInt("type");
        }
    }

    @Override
    public SignContractPresenter createPresenter() {
        return new SignContractPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_step_thre;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.tv_payment_time, R.id.tv_last_step, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_payment_time:
                showPaymentTimePicker();
                break;
            case R.id.tv_last_step:
                // Going back asks the host activity to show step two; the cast expects the host to
                // be a SignStepActivity.
                signStepActivity = (SignStepActivity) getActivity();
                signStepActivity.showStepTwoFragment();
                break;
            case R.id.tv_next:
                // Required fields are checked in screen order, and the first empty one stops the
                // save with a toast. The remark is optional. Source and pay type need no check
                // because initView gives them defaults.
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
                // Only the TextView is checked here; the value stored in the model comes from the
                // date picker or from showSignDetail.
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
                // Text fields reach the model only after every check passes, so a blocked save
                // leaves earlier model values as they were.
                addSignThree.setCommissionHold(etRebate.getText().toString());
                addSignThree.setCommissionOwner(etOwnerComm.getText().toString());
                addSignThree.setCommissionResults(etSelefPerformance.getText().toString());
                addSignThree.setCustomerCheckNumber(etCount.getText().toString());
                addSignThree.setCustomerContact(etContacts.getText().toString());
                addSignThree.setCustomerName(etName.getText().toString());
                addSignThree.setCustomerPhone(etPhone.getText().toString());
                addSignThree.setPerformanceId(performanceId);
                addSignThree.setRemark(etRemark.getText().toString());
                // Each adapter row becomes a request bean built from its five assign values, with
                // null as the last argument; two rows on screen give two entries.
                List<SignDetailBean.PerformanceUserDetailsVosBean> data = fenPeiAdapter.getData();
                ArrayList<AddSignThree.PerformanceUserParamsBean> performanceUserParams = new ArrayList<>(data.size());
                for (int i = 0; i < data.size(); i++) {
                    performanceUserParams.add(new AddSignThree.PerformanceUserParamsBean(data.get(i).getAssignGroupName(), data.get(i).getAssignName(), data.get(i).getAssignPct(), data.get(i).getAssignReason(), data.get(i).getAssignTurnover(), null));
                }
                addSignThree.setPerformanceUserParams(performanceUserParams);
                Log.e("addSignThree",new Gson().toJson(addSignThree));
                // The presenter reports the outcome through showPassengerAction.
                presenter.saveSignThree(addSignThree);
                break;
        }
    }

    @Override
    public void initData() {
        // Only type 2 loads server data; other types keep the blank form built in initView.
        if (type == 2) {//编辑查看详情
            presenter.getSignDetail(performanceId);
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // This is the last step, so the forward button saves instead of advancing.
        tvNext.setText("保存");
        CheckBoxAdapter checkBoxAdapter1 = new CheckBoxAdapter(getActivity());
        recycleView1.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recycleView1.setAdapter(checkBoxAdapter1);
        List<String> titles = new ArrayList<>();
        titles.add("老顾客及朋友介绍");
        titles.add("网络");
        titles.add("个人客户");
        titles.add("渠道客户");
        titles.add("合作客户");
        checkBoxAdapter1.setNewData(titles);
        // Source codes are list positions plus one: the first option is the default 1, and tapping
        // position 3 stores 4.
        addSignThree.setCustomerSource(1);
        checkBoxAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                checkBoxAdapter1.setSelectedPosition(position);
                addSignThree.setCustomerSource(position + 1);
            }
        });

        CheckBoxAdapter checkBoxAdapter2 = new CheckBoxAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recycleView2.setLayoutManager(gridLayoutManager);
        recycleView2.setAdapter(checkBoxAdapter2);
        // Position 4, the last payment option, takes all 3 columns. Positions 0 to 2 fill the
        // first row; position 3 sits alone on the second, because the 3-wide item cannot fit in
        // the 2 spans left; position 4 gets a full row.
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
        List<String> titles2 = new ArrayList<>();
        titles2.add("工行");

        titles2.add("中行");
        titles2.add("支付宝");
        titles2.add("微信");
        titles2.add("其他");
        checkBoxAdapter2.setNewData(titles2);
        // Pay type follows the same position-plus-one rule as the source: the default is 1, and
        // the full-width last option stores 5.
        addSignThree.setCommissionPayType(1);
        checkBoxAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                checkBoxAdapter2.setSelectedPosition(position);
                addSignThree.setCommissionPayType(position + 1);
            }
        });

        fenPeiAdapter = new FenPeiInfoAdapter(1);
        recycleView3.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView3.setAdapter(fenPeiAdapter);

        recycleView3.addItemDecoration(new SpacesItemDecoration(20));
        // The list starts with one blank row so there is an entry to fill; its last constructor
        // argument is 1, the same as rows added later.
        performanceUsers.add(new SignDetailBean.PerformanceUserDetailsVosBean("", "", "", "", "", 1));
        fenPeiAdapter.setNewData(performanceUsers);
        fenPeiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_add:
                        // The new row is appended to the list given to the adapter, and the
                        // adapter is then told about its last position.
                        performanceUsers.add(new SignDetailBean.PerformanceUserDetailsVosBean("", "", "", "", "", 1));
                        fenPeiAdapter.onItemAdded(fenPeiAdapter.getItemCount() - 1);
                        break;
                }
            }
        });
    }

    /**
     * Left empty: this screen makes no use of these presenter callbacks.
     */
    @Override
    public void showPassengerNumbers(List<PassengerNumberBean> passengerNumbers) {

    }

    @Override
    public void showPassengerUpdate(BaseData baseData) {

    }

    @Override
    public void showPassengerResult(BaseData baseData) {

    }

    @Override
    public void showPassengerAction(BaseData baseData) {
        // Called when saving succeeds: shows a toast, drops the stored performanceId entry,
        // announces the save and closes the host activity.
        AppUtils.showToast("保存成功");
        SPUtils.getInstance(getActivity()).remove("performanceId");
        // Posts the plain String "saveSuccess" on the default EventBus, so only subscribers taking
        // String events receive it.
        EventBus.getDefault().post("saveSuccess");
        getActivity().finish();

    }

    @Override
    public void showSignDetail(SignDetailBean signContractDetailBean) {
        // Each value goes both into its view and into addSignThree, so saving without edits sends
        // the loaded values. The payment time is copied as received, without the " 00:00:00"
        // suffix that the picker adds.
        etName.setText(signContractDetailBean.getCustomerName());
        addSignThree.setCustomerName(signContractDetailBean.getCustomerName());
        etContacts.setText(signContractDetailBean.getCustomerContact());
        addSignThree.setCustomerContact(signContractDetailBean.getCustomerContact());
        etCount.setText(signContractDetailBean.getCustomerCheckNumber());
        addSignThree.setCustomerCheckNumber(signContractDetailBean.getCustomerCheckNumber());
        etPhone.setText(signContractDetailBean.getCustomerPhone());
        addSignThree.setCustomerPhone(signContractDetailBean.getCustomerPhone());
        etOwnerComm.setText(signContractDetailBean.getCommissionOwner());
        addSignThree.setCommissionOwner(signContractDetailBean.getCommissionOwner());
        tvPaymentTime.setText(signContractDetailBean.getCommissionPayTime());
        addSignThree.setCommissionPayTime(signContractDetailBean.getCommissionPayTime());
        addSignThree.setCommissionResults(signContractDetailBean.getCommissionResults());
        etSelefPerformance.setText(signContractDetailBean.getCommissionResults());
        etRebate.setText(signContractDetailBean.getCommissionHold());
        addSignThree.setCommissionHold(signContractDetailBean.getCommissionHold());
        addSignThree.setRemark(signContractDetailBean.getRemark());
        etRemark.setText(signContractDetailBean.getRemark());

    }

    @Override
    public void showPassengerStatus(BaseData baseData) {

    }

    /**
     * 显示日期选择窗口
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void showPaymentTimePicker() {
        // The dialog opens on the current date.
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        // month is zero-based
                        tvPaymentTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        // The model gets the shown date plus a midnight time. Month and day are
                        // not zero-padded, so month index 0 with day 7 is shown as year-1-7 and
                        // stored as year-1-7 00:00:00.
                        addSignThree.setCommissionPayTime(tvPaymentTime.getText().toString() + " 00:00:00");
                    }
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

}
