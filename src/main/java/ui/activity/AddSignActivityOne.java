/*
 * Collects the first step of a signing form into one AddSignOne object and saves it through
 * SignContractPresenter. initData reads type, customersId and performanceId from the intent; type
 * 1 seeds default codes, and any other type asks the presenter for the stored details, which
 * return through showSignDetail and fill both the widgets and addSignOne. As the user edits, the
 * list listeners, radio group, date dialog, passenger popup and housing search result each write
 * their own field into addSignOne. Pressing tv_ok checks four required texts, copies the area and
 * saves. showPassengerUpdate then stores the returned performance id and opens AddSignTwoActivity
 * with type 2.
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
import com.fy.fyzf.base.BaseActivity;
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

import ui.adapter.CheckBoxAdapter;

/**
 * Views are bound by ButterKnife from activity_add_sign_one, and the presenter answers through the
 * PassengerNumberView callbacks below.
 */
public class AddSignActivityOne extends BaseActivity<SignContractPresenter> implements PassengerNumberView {

    @BindView(R.id.tv_ok)
    public TextView tvOk;
    @BindView(R.id.tv_number_passenger)
    public TextView tvNumberPassenger;
    @BindView(R.id.tv_number_housing)
    public TextView tvNumberHousing;
    @BindView(R.id.recycleView1)
    public RecyclerView recycleView1;
    @BindView(R.id.recycleView2)
    public RecyclerView recycleView2;
    @BindView(R.id.rb2)
    public RadioButton rb2;
    @BindView(R.id.rb3)
    public RadioButton rb3;
    @BindView(R.id.rg)
    public RadioGroup rg;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.tv_date)
    public TextView tvDate;

    @BindView(R.id.et_counselor)
    public EditText etCounselor;
    @BindView(R.id.tv_staff_name)
    public TextView tvStaffName;
    @BindView(R.id.tv_conpany)
    public TextView tvConpany;

    /**
     * Request body built up in place: each listener writes straight into it, so at save time it
     * holds whatever was last chosen or loaded for every field.
     */
    public AddSignOne addSignOne = new AddSignOne();
    /**
     * 1 starts an empty form with default codes; any other value, including the default 0, loads
     * an existing record by performanceId.
     */
    public int type;
    public CheckBoxAdapter natureAdapter;
    public CheckBoxAdapter decorationAdapter;
    /**
     * Starts from the intent extra, is replaced by the passenger picker or by loaded details, and
     * is copied into addSignOne again when a housing is picked.
     */
    public int customersId;
    /**
     * Boxed from an int extra, so it is 0 when the intent has none; it is only sent to
     * getSignDetail.
     */
    public Integer performanceId;
    @BindView(R.id.et_area)
    public EditText etArea;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_sign_one;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("签约详情");

        natureAdapter = new CheckBoxAdapter(this);
        // One column for property nature, three columns for decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recycleView1.setLayoutManager(gridLayoutManager);
        recycleView1.setAdapter(natureAdapter);

        decorationAdapter = new CheckBoxAdapter(this);
        recycleView2.setLayoutManager(new GridLayoutManager(this, 3));
        recycleView2.setAdapter(decorationAdapter);

        // Tapping the nature list stores the 1-based code, not the label: position 0 becomes "1",
        // and the third item (position 2) becomes "3".
        natureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                natureAdapter.setSelectedPosition(position);
                addSignOne.setPropertyNature(String.valueOf(position + 1));
            }
        });

        // Decoration uses the same index + 1 string codes, taken from the order of decorationData.
        decorationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                decorationAdapter.setSelectedPosition(position);
                addSignOne.setPropertyDecoration(String.valueOf(position + 1));
            }
        });

        // rb1 maps to 1 and rb2 to 2; every other id, rb3 or the -1 RadioGroup reports when
        // cleared, maps to 3.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    addSignOne.setClinchDealType(1);
                } else if (checkedId == R.id.rb2) {
                    addSignOne.setClinchDealType(2);
                } else {
                    addSignOne.setClinchDealType(3);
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
        // Each extra defaults to 0 when the caller did not put it.
        type = getIntent().getIntExtra("type", 0);
        customersId = getIntent().getIntExtra("customersId", 0);
        performanceId = getIntent().getIntExtra("performanceId", 0);

        // The order here defines the codes "1" to "6" that the listener writes and that
        // showSignDetail turns back into positions by subtracting 1, so reordering changes stored
        // meanings.
        final List<String> natureData = new ArrayList<>();
        natureData.add("公寓");
        natureData.add("写字楼");
        natureData.add("商铺");
        natureData.add("工位");
        natureData.add("花园");
        natureData.add("其他");
        natureAdapter.setNewData(natureData);

        final List<String> decorationData = new ArrayList<>();
        decorationData.add("全配");
        decorationData.add("简配");
        decorationData.add("豪华装修");
        decorationData.add("简单装修");
        decorationData.add("毛坯");
        decorationData.add("其他");
        decorationAdapter.setNewData(decorationData);

        // Company and staff name come from the SPUtils store and show as empty when the keys are
        // absent.
        tvConpany.setText(SPUtils.getInstance(this).getString("company", ""));
        tvStaffName.setText(SPUtils.getInstance(this).getString("name", ""));

        // The default codes match position 0 of each list and the rb1 deal type, so a new form can
        // be saved without touching them.
        if (type == 1) {
            addSignOne.setPropertyNature("1");
            addSignOne.setPropertyDecoration("1");
            addSignOne.setClinchDealType(1);
        } else {
            //获取签约详情
            presenter.getSignDetail(performanceId);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.tv_ok, R.id.tv_number_passenger,
            R.id.tv_search, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Checks run in this order; the first empty field shows its toast and returns, so
                // nothing is sent until all four have text.
                if (TextUtils.isEmpty(tvDate.getText().toString())) {
                    AppUtils.showToast("请选择日期");
                    return;
                }
                if (TextUtils.isEmpty(tvNumberPassenger.getText().toString())) {
                    AppUtils.showToast("请选择客源");
                    return;
                }
                if (TextUtils.isEmpty(tvNumberHousing.getText().toString())) {
                    AppUtils.showToast("请选择房源");
                    return;
                }
                if (TextUtils.isEmpty(etArea.getText().toString())) {
                    AppUtils.showToast("请输入面积");
                    return;
                }
                // The area has no listener, so it is copied only here; the other fields were
                // already written into addSignOne as they changed.
                addSignOne.setPropertyArea(etArea.getText().toString());
                Log.e("addSignOne",new Gson().toJson(addSignOne));
                presenter.saveStepOne(addSignOne);
                break;
            case R.id.tv_number_passenger:
                //查询客源编号
                presenter.getPassengerNumbers();
                break;

            case R.id.tv_search://查询房源
                // Opens the housing list with type 2; the choice is read back in onActivityResult
                // under the number 10001.
                Intent intent = new Intent(this, AllHousingActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 10001);
                break;
            case R.id.tv_date:
                showDatePicker();
                break;

        }
    }


    /**
     * Opens a DatePickerDialog starting on today's date. The text is built without zero padding,
     * so year Y, month index 2, day 5 shows "Y-3-5" and stores "Y-3-5 00:00:00" as the closing
     * date.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void showDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // month is zero-based
                        tvDate.setText(year + "-" + (month + 1) + "-" + day);
                        addSignOne.setClosingDate(tvDate.getText().toString()+ " 00:00:00");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void showPassengerStatus(BaseData data) {

    }

    /**
     * Builds one "name-number" label per passenger, shows them in a LoopPickerPopup anchored to
     * etArea, and applies the choice only when the popup's tv_sure is pressed.
     */
    @Override
    public void showPassengerNumbers(List<PassengerNumberBean> passengers) {
        //客源编号
        final List<String> titles = new ArrayList<>();
        final List<Integer> ids = new ArrayList<>();
        // titles and ids are filled at the same index for each passenger. A picker position refers
        // to the same entry in both lists.
        for (int i = 0; i < passengers.size(); i++) {
            titles.add(passengers.get(i).getCustomerName()
                    + "-" +
                    passengers.get(i).getCustomerNumber());
            ids.add(passengers.get(i).getCustomerId());
        }

        // The id list goes to setValues so getSelectedValue can return an id instead of a label.
        final LoopPickerPopup loopViewPopwindow = new LoopPickerPopup(this);
        loopViewPopwindow.setValues(ids);
        loopViewPopwindow.setItems(titles);
        loopViewPopwindow.setTitle(" ");
        loopViewPopwindow.show(etArea);

        // Closing the popup any other way leaves the label, customersId and addSignOne as they
        // were.
        loopViewPopwindow.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label and the customer id are set from the chosen index.
                tvNumberPassenger.setText(titles.get(loopViewPopwindow.selectedIndex));
                customersId = loopViewPopwindow.getSelectedValue();
                addSignOne.setCustomersId(customersId);
                loopViewPopwindow.dismiss();
            }
        });
    }

    /**
     * Parses the saved record from the string form of data.data, stores the rvZeroAndDot result
     * under "performanceId" in SPUtils, and passes it on as an int; Integer.parseInt throws if
     * that string is not a plain integer.
     */
    @Override
    public void showPassengerUpdate(BaseData data) {
        SaveBean saveBean = new Gson().fromJson(data.data.toString(), SaveBean.class);
        String rvZeroAndDot = MathUtils.rvZeroAndDot(saveBean.getPerformanceId());
        SPUtils.getInstance(this).putString("performanceId", rvZeroAndDot);

        // The next step always gets type 2, so it loads the saved record instead of starting
        // empty.
        Intent intent = new Intent(this, AddSignTwoActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("customersId", customersId);
        intent.putExtra("performanceId", Integer.parseInt(rvZeroAndDot));
        startActivity(intent);
    }

    @Override
    public void showPassengerAction(BaseData data) {

    }

    @Override
    public void showPassengerResult(BaseData data) {
    }

    /**
     * Copies each loaded value into both the widget and addSignOne, so fields the user leaves
     * alone are still sent on save.
     */
    @Override
    public void showSignDetail(SignDetailBean signContractDetailBean) {
        //交易类型
        addSignOne.setClinchDealType(signContractDetailBean.getClinchDealType());
        addSignOne.setClosingDate(signContractDetailBean.getClosingDate());
        tvDate.setText(signContractDetailBean.getClosingDate());

        addSignOne.setHousingId(signContractDetailBean.getHousingId());
        // The housing label shows only the housing number here, while a fresh pick shows
        // "areaName-housingNo".
        tvNumberHousing.setText(signContractDetailBean.getHousingNo());
        //客源编号
        tvNumberPassenger.setText(signContractDetailBean.getCustomerNumber());
        customersId = signContractDetailBean.getCustomersId();
        addSignOne.setCustomersId(customersId);
        //物业性质
        addSignOne.setPropertyNature(String.valueOf(signContractDetailBean.getPropertyNature()));
        // Codes are 1-based, so "2" selects position 1 ("写字楼"); a non-numeric code makes parseInt
        // throw.
        natureAdapter.setSelectedPosition(Integer.parseInt(signContractDetailBean.getPropertyNature()) - 1);
        //物业装修
        addSignOne.setPropertyDecoration(signContractDetailBean.getPropertyDecoration());
        // Same conversion as for nature: code "5" selects position 4 ("毛坯").
        decorationAdapter.setSelectedPosition(Integer.parseInt(signContractDetailBean.getPropertyDecoration()) - 1);
        //面积
        etArea.setText(signContractDetailBean.getPropertyArea());
        addSignOne.setPropertyArea(signContractDetailBean.getPropertyArea());

    }


    /**
     * Branches on the result code 10001, the same number used as request code when opening the
     * housing list, and reads the chosen housing from the "data" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10001) {
            HousesListBean.ListBean listBean = (HousesListBean.ListBean) data.getSerializableExtra("data");
            // The label joins area name and housing number with "-".
            tvNumberHousing.setText(listBean.getAreaName() + "-" + listBean.getHousingNo());
            // customersId is the form's customer: the intent extra (0 when missing) until one is
            // picked or loaded.
            addSignOne.setCustomersId(customersId);
            addSignOne.setHousingId(listBean.getHousingId());
        }
    }

}
