/*
 * Runs the first step of a signing flow, collecting one contract's basic data into a shared
 * AddSignOne. initData fills the property-nature and decoration choice grids and asks the
 * presenter for the existing detail of performanceId; showSignDetail then prefills both the form
 * and signOne. The customer comes from a picker popup shown by showPassengerNumbers after
 * presenter.getPassengerNumbers. The housing comes back from AllHousingActivity through
 * onActivityResult, and the date from a date picker. On tv_ok, three required fields are checked
 * before presenter.saveStepOne. showPassengerUpdate then records the returned id in preferences
 * and in the host SignStepActivity and asks the host to show its default step.
 */
package ui.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.AddSignOne;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.PassengerNumberBean;
import com.fy.fyzf.bean.SaveBean;
import com.fy.fyzf.bean.SignDetailBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.MathUtils;
import com.fy.fyzf.utils.SPUtils;
import com.google.gson.Gson;

import app.dialog.LoopPickerPopup;
import app.presenter2.SignContractPresenter;
import app.view.PassengerNumberView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ui.activity.AllHousingActivity;
import ui.activity.SignStepActivity;
import ui.adapter.CheckBoxAdapter;

public class StepOneFragment extends BaseFragment<SignContractPresenter> implements PassengerNumberView {

    @BindView(R.id.tv_conpany)
    public TextView tvConpany;
    @BindView(R.id.tv_staff_name)
    public TextView tvStaffName;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_number_passenger)
    public TextView tvNumberPassenger;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.tv_number_housing)
    public TextView tvNumberHousing;
    @BindView(R.id.et_counselor)
    public EditText etCounselor;
    /**
     * Item positions map to 1-based codes stored in signOne; decorationAdapter uses the same
     * mapping.
     */
    public CheckBoxAdapter natureAdapter;
    @BindView(R.id.recycleView1)
    public RecyclerView recycleView1;
    @BindView(R.id.recycleView2)
    public RecyclerView recycleView2;
    public CheckBoxAdapter decorationAdapter;
    @BindView(R.id.et_area)
    public EditText etArea;
    @BindView(R.id.rb2)
    public RadioButton rb2;
    @BindView(R.id.rb3)
    public RadioButton rb3;
    @BindView(R.id.tv_ok)
    public TextView tvOk;
    @BindView(R.id.rg)
    public RadioGroup rg;
    /**
     * Starts from the fragment arguments and is replaced when a customer is picked or the saved
     * detail loads.
     */
    public Integer customersId;
    public Integer performanceId;

    /**
     * Collects every field of this step and is sent whole by saveStepOne.
     */
    public AddSignOne signOne = new AddSignOne();

    @Override
    public SignContractPresenter createPresenter() {
        return new SignContractPresenter(this);
    }

    public StepOneFragment() {
    }

    /**
     * putInt unboxes the Integer arguments, so a null customersId or performanceId throws
     * NullPointerException here.
     */
    public static StepOneFragment newInstance(Integer customersId, Integer performanceId, int type) {
        StepOneFragment fragment = new StepOneFragment();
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
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for an absent key, so missing arguments leave these ids at 0
            // rather than null.
            customersId = getArguments().getInt("customersId");
            performanceId = getArguments().getInt("performanceId");
            getArguments().getInt("type");

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_step_one;
    }


    /**
     * Requires API N because the date case calls showDatePicker, which carries the same
     * requirement.
     */
    @OnClick({R.id.tv_date, R.id.tv_ok, R.id.tv_number_passenger, R.id.tv_search})
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                showDatePicker();
                break;
            case R.id.tv_number_passenger:
                // The list comes back through showPassengerNumbers, which opens the picker.
                presenter.getPassengerNumbers();
                break;
            case R.id.tv_search:
                Intent intent = new Intent(getActivity(), AllHousingActivity.class);
                intent.putExtra("type", 2);
                // The housing screen's reply is recognised in onActivityResult by result code
                // 10001.
                startActivityForResult(intent, 10001);
                break;
            case R.id.tv_ok:
                // The area is copied before validation, so it is stored in signOne even when a
                // check below fails.
                signOne.setPropertyArea(etArea.getText().toString());
                // Checks run in order (date, customer, housing), and the first empty field shows
                // its toast and stops. Nature, decoration, area and deal type are not checked.
                if (TextUtils.isEmpty(tvDate.getText().toString())) {
                    AppUtils.showToast("请选择日期");
                    return;
                } else if (TextUtils.isEmpty(tvNumberPassenger.getText().toString())) {
                    AppUtils.showToast("请选择客源");
                    return;
                } else if (TextUtils.isEmpty(tvNumberHousing.getText().toString())) {
                    AppUtils.showToast("请选择房源");
                    return;
                }
                presenter.saveStepOne(signOne);
                break;
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // With 3 columns and only position 5 spanning all 3, six items lay out as [0,1,2], then
        // [3,4], then 5 alone on a full row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        natureAdapter = new CheckBoxAdapter(getActivity());
        recycleView1.setLayoutManager(gridLayoutManager);
        recycleView1.setAdapter(natureAdapter);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 5) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        decorationAdapter = new CheckBoxAdapter(getActivity());
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 3);
        recycleView2.setLayoutManager(gridLayoutManager2);
        recycleView2.setAdapter(decorationAdapter);
        gridLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 5) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        natureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                natureAdapter.setSelectedPosition(position);
                // Stores the 1-based code, so the third item (position 2) becomes "3".
                signOne.setPropertyNature(String.valueOf(position + 1));
            }
        });
        decorationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                decorationAdapter.setSelectedPosition(position);
                signOne.setPropertyDecoration(String.valueOf(position + 1));
            }
        });
        // rb1 maps to 1, rb2 to 2, and any other checked id to 3.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    signOne.setClinchDealType(1);
                } else if (checkedId == R.id.rb2) {
                    signOne.setClinchDealType(2);
                } else {
                    signOne.setClinchDealType(3);
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void initData() {
        // This order defines codes 1 to 6, which the click listeners and showSignDetail rely on.
        List<String> mTypes = new ArrayList<>();
        mTypes.add("公寓");
        mTypes.add("写字楼");
        mTypes.add("商铺");
        mTypes.add("工位");
        mTypes.add("花园");
        mTypes.add("其他");
        natureAdapter.setNewData(mTypes);
        List<String> decorations = new ArrayList<>();
        decorations.add("全配");
        decorations.add("简配");
        decorations.add("豪华装修");
        decorations.add("简单装修");
        decorations.add("毛坯");
        decorations.add("其他");
        decorationAdapter.setNewData(decorations);
        // Company and staff name come from preferences and show empty text when absent.
        tvConpany.setText(SPUtils.getInstance(getActivity()).getString("company", ""));
        tvStaffName.setText(SPUtils.getInstance(getActivity()).getString("name", ""));
        // Loads the saved detail for performanceId; the answer is applied in showSignDetail.
        presenter.getSignDetail(performanceId);

    }

    @Override
    public void showPassengerNumbers(List<PassengerNumberBean> passengerNumbers) {
        // titles and ids are filled in parallel, so the same index refers to the same customer in
        // both.
        List<String> titles = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < passengerNumbers.size(); i++) {
            // Each entry is shown as "name-number".
            titles.add(passengerNumbers.get(i).getCustomerName() + "-" + passengerNumbers.get(i).getCustomerNumber());
            ids.add(passengerNumbers.get(i).getCustomerId());
        }
        LoopPickerPopup loopViewPopwindow = new LoopPickerPopup(getActivity());
        loopViewPopwindow.setValues(ids);
        loopViewPopwindow.setItems(titles);
        loopViewPopwindow.setTitle(" ");
        // The popup is anchored to the area field.
        loopViewPopwindow.show(etArea);
        loopViewPopwindow.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedIndex indexes titles, which matches the order of the values passed to
                // the popup.
                tvNumberPassenger.setText(titles.get(loopViewPopwindow.selectedIndex));
                // The chosen customer id updates both the field and signOne, and also overrides
                // the id received in the arguments.
                customersId = loopViewPopwindow.getSelectedValue();
                signOne.setCustomersId(customersId);
                loopViewPopwindow.dismiss();
            }
        });
    }

    @Override
    public void showPassengerResult(BaseData data) {

    }

    @Override
    public void showPassengerAction(BaseData data) {

    }

    @Override
    public void showPassengerUpdate(BaseData data) {
        // The response's data object is turned back into text and parsed as JSON into SaveBean.
        SaveBean bean = new Gson().fromJson(data.data.toString(), SaveBean.class);
        // The result goes through Integer.valueOf below, which throws NumberFormatException unless
        // it is a plain integer string.
        String performanceId = MathUtils.rvZeroAndDot(bean.getPerformanceId());
        SPUtils.getInstance(getActivity()).putString("performanceId", performanceId);
        // Saving step one again updates this contract; the later steps are made with its id.
        signOne.setPerformanceId(Integer.valueOf(performanceId));
        // The cast assumes the host is a SignStepActivity; any other host throws
        // ClassCastException.
        SignStepActivity activity = (SignStepActivity) getActivity();
        activity.performanceId = signOne.getPerformanceId();
        activity.showDefaultStep();
    }

    @Override
    public void showSignDetail(SignDetailBean signContractDetailBean) {
        // Each field is written to signOne and, where the form shows it, to its view, so saving
        // without edits resends the loaded values.
        signOne.setPerformanceId(signContractDetailBean.getPerformanceId());
        signOne.setClinchDealType(signContractDetailBean.getClinchDealType());
        signOne.setClosingDate(signContractDetailBean.getClosingDate());
        tvDate.setText(signContractDetailBean.getClosingDate());
        signOne.setHousingId(signContractDetailBean.getHousingId());
        tvNumberHousing.setText(signContractDetailBean.getHousingNo());
        tvNumberPassenger.setText(signContractDetailBean.getCustomerNumber());
        customersId = signContractDetailBean.getCustomersId();
        signOne.setCustomersId(customersId);
        signOne.setPropertyNature(String.valueOf(signContractDetailBean.getPropertyNature()));
        // Reverses the position + 1 mapping: code "3" selects position 2. A non-numeric code makes
        // parseInt throw.
        natureAdapter.setSelectedPosition(Integer.parseInt(signContractDetailBean.getPropertyNature()) - 1);
        signOne.setPropertyDecoration(signContractDetailBean.getPropertyDecoration());
        decorationAdapter.setSelectedPosition(Integer.parseInt(signContractDetailBean.getPropertyDecoration()) - 1);
        etArea.setText(signContractDetailBean.getPropertyArea());
        signOne.setPropertyArea(signContractDetailBean.getPropertyArea());
    }

    @Override
    public void showPassengerStatus(BaseData data) {

    }


    /**
     * 日期选择器
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void showDatePicker() {
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based
                tvDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                // The month is shown unpadded, so month index 0 with day 5 ends in "-1-5". The
                // closing date stored in signOne is that text plus " 00:00:00".
                signOne.setClosingDate(tvDate.getText().toString() + " 00:00:00");
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10001 is handled; its "data" extra holds the chosen housing item as a
        // Serializable.
        if (resultCode == 10001) {
            //房源
            HousesListBean.ListBean listBean = (HousesListBean.ListBean) data.getSerializableExtra("data");
            // The housing is shown as "areaName-housingNo", and the form's customer (the argument's
            // until one is picked or loaded) is set together with the chosen housing id.
            tvNumberHousing.setText(listBean.getAreaName() + "-" + listBean.getHousingNo());
            signOne.setCustomersId(customersId);
            signOne.setHousingId(listBean.getHousingId());
        }
    }
}
