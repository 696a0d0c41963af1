/*
 * Shows a punch-in screen whose look and request depend on workType. Type 4 gets on-duty styling
 * and is sent through presenter.onDutyCheck; every other type gets outing styling and goes through
 * presenter.outingCheck. Taps on the sign-in view are throttled and lead to submitPunch.
 * submitPunch fills a reused CheckWorkBean with time bounds, the weekday and the location fields
 * read from the hosting WorkCheckActivity. showWorkAction answers by toggling a CheckResultDialog.
 */
package ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.CheckWorkBean;
import com.fy.fyzf.bean.CheckWorkListBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.RandomTextBean;
import com.fy.fyzf.bean.WorkStepBean;
import com.fy.fyzf.utils.DateUtils;

import app.dialog.CheckResultDialog;
import app.presenter2.WorkPresenter;
import app.view.WorkView;
import com.jakewharton.rxbinding2.view.RxView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import ui.activity.WorkCheckActivity;

/**
 * Use the {@link WorkCheckFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WorkCheckFragment extends BaseFragment<WorkPresenter> implements WorkView {
    /**
     * Bound by ButterKnife; these views are null until the fragment's view exists.
     */
    @BindView(R.id.tv_signin)
    public TextView tvSignin;
    @BindView(R.id.tv_location)
    public TextView tvLocation;

    private static final String ARG_TYPE = "type";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the arguments in onCreate; 4 selects on-duty mode and any other value selects
     * outing mode.
     */
    public int workType;
    /**
     * The same bean is refilled on every punch, and each submit sets all of its fields.
     */
    public CheckWorkBean checkWorkBean = new CheckWorkBean();
    /**
     * Assigned in initView; submitPunch reads address, latitude and longitude from it at the
     * moment of the tap, so the latest location is sent.
     */
    public WorkCheckActivity workCheckActivity;

    public static WorkCheckFragment newInstance(int workType, int param2) {
        WorkCheckFragment fragment = new WorkCheckFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, workType);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            workType = getArguments().getInt(ARG_TYPE);
            getArguments().getInt(ARG_PARAM2);
        }
    }

    /**
     * Only works after the views are bound; a call before that hits a null tvLocation.
     */
    public void setLocation(String location) {
        tvLocation.setText(location);
    }

    @Override
    public WorkPresenter createPresenter() {
        return new WorkPresenter(this);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        workCheckActivity = (WorkCheckActivity) getActivity();
        // Both branches set the text, background and location icon, so each mode fully replaces
        // the other's styling.
        if (workType == 4) {
            tvSignin.setText("上班打卡");
            tvSignin.setBackgroundResource(R.mipmap.icon_daka);
            tvLocation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_dingwei), null, null, null);
        } else {
            tvLocation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.dingwei_red), null, null, null);
            tvSignin.setBackgroundResource(R.mipmap.daka_red);
            tvSignin.setText("外出打卡");
        }
        // ignore repeated taps within two seconds
        addDisposable(RxView.clicks(tvSignin).throttleFirst(2L, TimeUnit.SECONDS).subscribe(v -> submitPunch()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_check;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showWorkAction(BaseData data) {
        // Shows the result dialog once the presenter reports a completed punch.
        new CheckResultDialog(getActivity()).toggle();
    }

    @Override
    public void showCheckWorkList(CheckWorkListBean checkWorkListBean) {

    }

    @Override
    public void showWorkStep(WorkStepBean workStepBen) {

    }

    @Override
    public void showWorkResult(BaseData data) {

    }

    @Override
    public void showRandomText(RandomTextBean randomTextBean) {

    }

    @Override
    public void showIsInfo(IsInfoBean isInfoBean) {

    }

    @OnClick({R.id.rl_work_result, R.id.rl_work_normal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * On duty (type 4) sends a window from the day's fixed start time up to now. Outing sends a
     * window from now to one hour later, so a tap at 14:30 gives an end of 15:30.
     */
    public final void submitPunch() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Log.e("打卡时间", formatter.format(now));
        String dateNowStr = formatter.format(now);// 获取当前系统时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (workType == 4) {
            // The weekday text from DateUtils is compared with "星期六" (Saturday), which moves the
            // fixed start to 10:00; every other day uses 09:00.
            if (DateUtils.getWeekOfDate(new Date()).equals("星期六")) {
                checkWorkBean.setCreateTime(simpleDateFormat.format(now) + " 10:00:00");
            } else {
                checkWorkBean.setCreateTime(simpleDateFormat.format(now) + " 09:00:00");
            }
            checkWorkBean.setEndTime(dateNowStr);
        } else {
            checkWorkBean.setCreateTime(dateNowStr);
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            // Calendar.HOUR adds whole hours and rolls over midnight into the next date, so 23:30
            // becomes 00:30 of the following day.
            cal.add(Calendar.HOUR, +1);
            Date effectivetime = cal.getTime();
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = formatter1.format(effectivetime);
            checkWorkBean.setEndTime(date);
        }
        checkWorkBean.setWorkType(workType);
        // The weekday is computed again from a fresh Date, so it matches the time bounds except
        // for a tap exactly at midnight.
        checkWorkBean.setWeek(DateUtils.getWeekOfDate(new Date()));
        checkWorkBean.setAddress(workCheckActivity.address);
        checkWorkBean.setLatitude(workCheckActivity.latitude);
        checkWorkBean.setLongitude(workCheckActivity.longitude);
        // The same workType that chose the time bounds also chooses which endpoint receives the
        // bean.
        if (workType == 4) {
            presenter.onDutyCheck(checkWorkBean);
        } else {
            presenter.outingCheck(checkWorkBean);
        }
    }

}
