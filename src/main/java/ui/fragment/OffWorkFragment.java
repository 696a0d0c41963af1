/*
 * Drives the off-work screen of a work check-in flow by asking WorkPresenter for the current work
 * step, then using the WorkView callbacks to switch between a task panel, a work-log panel and a
 * clock-out panel and to fill in progress bars and reward texts. User actions go back out through
 * the presenter. The clock-out button fills mCheckWork from the current time and the hosting
 * WorkCheckActivity's location and punches. The log button fills mWorkLog from the inputs and
 * submits it, and the task buttons open other activities. When a work result arrives the step is
 * loaded again, so the panels redraw from fresh data.
 */
package ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.fy.fyzf.bean.WorkLogBean;
import com.fy.fyzf.bean.WorkStepBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.DateUtils;
import com.google.gson.Gson;

import app.dialog.CheckResultDialog;
import app.dialog.DeleteWarningDialog;
import app.presenter.BasePresenter;
import app.presenter2.WorkPresenter;
import app.view.WorkView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import ui.activity.AddHousingActivity;
import ui.activity.IssueDemandActivity;
import ui.activity.SelfInfoActivity;
import ui.activity.WorkCheckActivity;

/**
 * The annotated view fields are filled by OffWorkFragment_ViewBinding and set back to null by its
 * unbind, so they are usable only between those two calls.
 */
public class OffWorkFragment extends BaseFragment<WorkPresenter> implements WorkView {

    @BindView(R.id.tv_step)
    public TextView tvStep;
    @BindView(R.id.progress_photo)
    public ProgressBar progressPhoto;
    @BindView(R.id.tv_upload_img)
    public TextView tvUploadImg;
    @BindView(R.id.progress_housing)
    public ProgressBar progressHousing;
    @BindView(R.id.tv_upload_housing)
    public TextView tvUploadHousing;
    @BindView(R.id.progress_xuqiu)
    public ProgressBar progressXuqiu;
    @BindView(R.id.tv_issue)
    public TextView tvIssue;
    @BindView(R.id.text1)
    public TextView text1;
    @BindView(R.id.ll_misson)
    public LinearLayout llMisson;
    @BindView(R.id.et_housing_count)
    public EditText etHousingCount;
    @BindView(R.id.et_housing_fllow)
    public EditText etHousingFllow;
    @BindView(R.id.et_housing_take)
    public EditText etHousingTake;
    @BindView(R.id.tv_update)
    public TextView tvUpdate;
    @BindView(R.id.ll_log)
    public LinearLayout llLog;
    @BindView(R.id.ll_check_work)
    public LinearLayout llCheckWork;
    @BindView(R.id.tv_signin)
    public TextView tvSignin;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_jifen1)
    public TextView tvJifen1;
    @BindView(R.id.tv_jifen2)
    public TextView tvJifen2;
    @BindView(R.id.tv_jifen3)
    public TextView tvJifen3;
    /**
     * Reused for every log submission; each accepted press of the update button overwrites its
     * three totals before sending the same instance.
     */
    public WorkLogBean mWorkLog = new WorkLogBean();

    /**
     * Shared between punchOffWork, which fills it, and the early-punch dialog's confirm button,
     * which may send the same object later.
     */
    public CheckWorkBean mCheckWork = new CheckWorkBean();

    public OffWorkFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings in the arguments bundle under "param1" and "param2", where onCreate
     * reads them back.
     */
    public static OffWorkFragment newInstance(String param1, String param2) {
        OffWorkFragment fragment = new OffWorkFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        // The follow count is filled in from the work step, not typed by the user
        etHousingFllow.setInputType(InputType.TYPE_NULL);

        // throttleFirst lets only the first tap in each two-second window through, so a quick
        // double tap starts one clock-out rather than two.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(tvSignin).throttleFirst(2, TimeUnit.SECONDS).subscribe(view1 -> {
            punchOffWork();
        }));

        // Switches to the log panel; showWorkStep makes text1 clickable only when the step reports
        // task 2.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(text1).throttleFirst(2, TimeUnit.SECONDS).subscribe(view1 -> {
            llMisson.setVisibility(View.GONE);
            llCheckWork.setVisibility(View.GONE);
            llLog.setVisibility(View.VISIBLE);
        }));

        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(tvUpdate).throttleFirst(2, TimeUnit.SECONDS).subscribe(view1 -> {
            // Only the count and take fields are checked for emptiness; the follow field is read
            // as it stands because showWorkStep fills it from the step's follow count in task 2.
            if (TextUtils.isEmpty(etHousingCount.getText().toString().trim()) || TextUtils.isEmpty(etHousingTake.getText().toString().trim() )) {
                AppUtils.showToast("内容不可为空");
                return;
            }
            mWorkLog.setProspectTotal( Integer.parseInt(etHousingCount.getText().toString().trim()));
            mWorkLog.setFollowTotal(Integer.parseInt(etHousingFllow.getText().toString()));
            mWorkLog.setLookTotal(Integer.parseInt(etHousingTake.getText().toString()));

            presenter.submitWorkLog(mWorkLog);
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String param1 = getArguments().getString("param1");
            String param2 = getArguments().getString("param2");
        }
    }

    @Override
    public WorkPresenter createPresenter() {
        return new WorkPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_off_work;
    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * Asks the presenter for the current work step; showWorkStep receives the reply and lays out
     * the panels. Also called from showWorkResult to refresh the screen.
     */
    public void loadData() {
        presenter.getWorkStep();
    }

    /**
     * These static accessors give code outside the fragment the presenter and the clock-out
     * record.
     */
    public static BasePresenter getPresenter(OffWorkFragment offWorkFragment) {
        return offWorkFragment.presenter;
    }

    public static CheckWorkBean getCheckWork(OffWorkFragment offWorkFragment) {
        return offWorkFragment.mCheckWork;
    }

    @Override
    public void showWorkAction(BaseData baseData) {
        // The result payload is not read; the dialog is only toggled into view.
        CheckResultDialog checkResultDialog = new CheckResultDialog(getActivity());
        checkResultDialog.toggle();
    }

    @Override
    public void showCheckWorkList(CheckWorkListBean checkWorkListBean) {

    }

    /**
     * Only updates the label; punchOffWork takes its address from the host activity, not from this
     * text.
     */
    public void setLocation(String address){
        tvLocation.setText(address);
    }

    @Override
    public void showWorkStep(WorkStepBean workStepBean) {
        // Task 2 unlocks the log button (yellow, clickable) and copies the follow count into the
        // read-only follow field; any other task greys the button out and disables it.
        if (workStepBean.getTask()==2) {
            text1.setClickable(true);
            text1.setBackgroundResource(R.drawable.shape_work_yellow);
            etHousingFllow.setText(""+workStepBean.getHousingFollowCount());
        } else  {
            text1.setBackgroundResource(R.drawable.shape_work_gray);
            text1.setClickable(false);
        }

        // Tasks 1 and 2 show the task panel; any other task value shows the clock-out panel
        // instead.
        if (workStepBean.getTask()==1  || workStepBean.getTask()==2) {
            WorkStepBean.WorkingCountVoBean workingCount = workStepBean.getWorkingCountVo();
            // Shows qualified tasks against a fixed target of two, e.g. a qualified count of 1
            // reads "(1/2)".
            tvStep.setText("(" + workStepBean.getWorkingCountVo().getQualifiedCount() + "/2)");
            llMisson.setVisibility(View.VISIBLE);
            llLog.setVisibility(View.GONE);
            llCheckWork.setVisibility(View.GONE);

            // All three tasks follow one pattern: the bar's max is the required count and its
            // progress is the done count. Reaching or passing the requirement switches the button
            // to the white completed style and the earned-reward wording. Otherwise it keeps the
            // yellow "go complete" style. E.g. 3 images against a required 5 gives a bar at 3/5
            // and the unfinished style.
            progressPhoto.setMax(workingCount.getRegulationsHousingImagesCount());
            progressPhoto.setProgress(workingCount.getHousingImagesCount());
            if (workingCount.getHousingImagesCount()>=workingCount.getRegulationsHousingImagesCount()) {
                tvUploadImg.setBackgroundResource(R.drawable.shape_work1);
                tvUploadImg.setText("已完成");
                tvJifen1.setText("已完成任务获得"+ workingCount.getHousingImagesIntegral()+"积分奖励");
                tvUploadImg.setTextColor(Color.WHITE);
            } else {
                tvJifen1.setText("完成任务可获得"+ workingCount.getHousingImagesIntegral()+"积分奖励");
                tvUploadImg.setBackgroundResource(R.drawable.shape_work3);
                tvUploadImg.setText("去完成");
                tvUploadImg.setTextColor(Color.parseColor("#FFBD30"));
            }

            progressHousing.setMax(workingCount.getRegulationsHousingCount());
            progressHousing.setProgress(workingCount.getHousingCount());
            if (workingCount.getHousingCount()>=workingCount.getRegulationsHousingCount()) {
                tvUploadHousing.setBackgroundResource(R.drawable.shape_work1);
                tvJifen2.setText("已完成任务获得"+ workingCount.getHousingIntegral()+"积分奖励");
                tvUploadHousing.setTextColor(Color.WHITE);
                tvUploadHousing.setText("已完成");
            } else {
                tvJifen2.setText("完成任务可获得"+ workingCount.getHousingIntegral()+"积分奖励");
                tvUploadHousing.setBackgroundResource(R.drawable.shape_work3);
                tvUploadHousing.setText("去完成");
                tvUploadHousing.setTextColor(Color.parseColor("#FFBD30"));
            }

            progressXuqiu.setMax(workingCount.getRegulationsReleaseRequirementsCount());
            progressXuqiu.setProgress(workingCount.getReleaseRequirementsCount());
            if (workingCount.getReleaseRequirementsCount()>=workingCount.getRegulationsReleaseRequirementsCount()) {
                tvIssue.setBackgroundResource(R.drawable.shape_work1);
                tvJifen3.setText("已完成任务获得"+ workingCount.getReleaseRequirementsIntegral()+"积分奖励");
                tvIssue.setTextColor(Color.WHITE);
                tvIssue.setText("已完成");
            } else {
                tvIssue.setBackgroundResource(R.drawable.shape_work3);
                tvJifen3.setText("完成任务可获得"+ workingCount.getReleaseRequirementsIntegral()+"积分奖励");
                tvIssue.setText("去完成");
                tvIssue.setTextColor(Color.parseColor("#FFBD30"));
            }

        } else if(workStepBean.getTask() == 2) {
            llMisson.setVisibility(View.GONE);
            llCheckWork.setVisibility(View.GONE);
            llLog.setVisibility(View.VISIBLE);

        } else {
            llMisson.setVisibility(View.GONE);
            llLog.setVisibility(View.GONE);
            llCheckWork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWorkResult(BaseData baseData) {
        // Re-fetches the step after a result so the bars and the panel choice follow the server's
        // current state.
        loadData();
    }

    @Override
    public void showRandomText(RandomTextBean randomTextBean) {

    }

    @OnClick({R.id.tv_issue, R.id.tv_upload_housing, R.id.tv_upload_img, R.id.text1})
    public void onViewClicked(View view) {
        // The issue button first checks the profile through getIsInfo, whose answer arrives in
        // showIsInfo; both upload buttons open AddHousingActivity with type 1.
        switch (view.getId()) {
            case R.id.tv_issue:
                presenter.getIsInfo();
                break;
            case R.id.tv_upload_housing:
            case R.id.tv_upload_img:
                Intent addHousing = new Intent(getActivity(), AddHousingActivity.class) ;
                addHousing.putExtra("type",1);
                startActivity(addHousing);
                break;
        }
    }

    /**
     * Precondition: the fragment must be hosted by WorkCheckActivity, because the host is cast to
     * it and its address, latitude and longitude fields are read.
     */
    public final void punchOffWork() {
        WorkCheckActivity checkWorkActivity = (WorkCheckActivity) getActivity();
        Date d = new Date();
        System.out.println(d);
        SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String endTime = sdFormatter.format(d);
        // endTime is the actual tap time, while createTime below holds today's scheduled finish
        // time.
        mCheckWork.setEndTime(endTime);

        SimpleDateFormat sdFormatter2 = new SimpleDateFormat("yyyy-MM-dd");
        mCheckWork.setWorkType(5);
        mCheckWork.setWeek(DateUtils.getWeekOfDate(new Date()));
        mCheckWork.setAddress(checkWorkActivity.address);
        // Saturdays end earlier than other days
        if (DateUtils.getWeekOfDate(new Date()).equals("星期六")) {
            mCheckWork.setCreateTime(sdFormatter2.format(d)+" 16:00:00");
        } else {
            mCheckWork.setCreateTime(sdFormatter2.format(d)+" 17:30:00");
        }
        mCheckWork.setLatitude(checkWorkActivity.latitude);
        mCheckWork.setLongitude(checkWorkActivity.longitude);
        Log.e("打卡", new Gson().toJson(mCheckWork));
        // createTime is today at 16:00:00 on Saturdays and 17:30:00 otherwise. If
        // DateUtils.belongCalendarBefore reports true for that time, the user must confirm before
        // punching; otherwise the punch goes straight to the presenter. E.g. a weekday tap at
        // 17:00 is checked against "<today> 17:30:00".
        if (DateUtils.getWeekOfDate(new Date()).equals("星期六")) {
            mCheckWork.setCreateTime(sdFormatter2.format(d)+" 16:00:00");
            if (DateUtils.belongCalendarBefore(mCheckWork.getCreateTime())) {
                showEarlyPunchWarning();
            } else {
                presenter.punch(mCheckWork);
            }
        } else {
            mCheckWork.setCreateTime(sdFormatter2.format(d)+" 17:30:00");
            if (DateUtils.belongCalendarBefore(mCheckWork.getCreateTime())) {
                showEarlyPunchWarning();
            } else {
                presenter.punch(mCheckWork);
            }
        }
    }

    public final void showEarlyPunchWarning(){
        DeleteWarningDialog deleteWarningDialog = new DeleteWarningDialog(getActivity());
        deleteWarningDialog.setDetail("还没到下班时间，确认要打卡？");
        deleteWarningDialog.setTitle("下班打卡");
        deleteWarningDialog.toggle();
        // The confirm button sends the mCheckWork that punchOffWork already filled, then toggles
        // the dialog closed.
        deleteWarningDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.punch(mCheckWork);
                deleteWarningDialog.toggle();
            }
        });
    }

    @Override
    public void showIsInfo(IsInfoBean isInfoBean) {
        // A complete profile opens the demand-issuing screen; otherwise the user is sent to the
        // personal-info screen with a toast asking them to finish their profile first.
        if (isInfoBean.isIsPerfection() ) {
            Intent intent = new Intent(getActivity(), IssueDemandActivity.class) ;
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), SelfInfoActivity.class) ;
            startActivity(intent);
            AppUtils.showToast("请先去完善个人个人资料");
        }
    }
}
