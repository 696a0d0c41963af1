/*
 * Each method is a single request whose success goes to one view method. Lookups pass data.data,
 * while the log submission and the punches pass the whole BaseData. The random text, work steps
 * and info lookups pass false as the subscriber's second argument; the records, log and punches
 * pass true. Every failure hook is empty, so errors never reach the view.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.WorkView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.CheckWorkBean;
import com.fy.fyzf.bean.CheckWorkListBean;
import com.fy.fyzf.bean.CommonSearchBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.RandomTextBean;
import com.fy.fyzf.bean.WorkLogBean;
import com.fy.fyzf.bean.WorkStepBean;

/**
 * Attendance: clock-on, outing and clock-off punches, daily missions, the work log and the records.
 */
public class WorkPresenter extends BasePresenter<WorkView> {

    public WorkPresenter(WorkView view) {
        super(view);
    }

    public void loadCheckWorkRecords(CommonSearchBean searchBean) {
        // The search bean is sent as is, and the records arrive unwrapped in showCheckWorkList.
        subscribe(apiService.checkWorkList(searchBean), new BaseDataSubscriber<BaseData<CheckWorkListBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<CheckWorkListBean> data) {
                view.showCheckWorkList(data.data);
            }

            @Override
            public void onRequestFailed() {
            }
        });
    }

    public void getRandomText() {
        // Takes no argument; the payload goes to showRandomText.
        subscribe(apiService.getRandomText(), new BaseDataSubscriber<BaseData<RandomTextBean>>(view, false) {
            @Override
            public void onSuccess(BaseData<RandomTextBean> data) {
                view.showRandomText(data.data);
            }

            @Override
            public void onRequestFailed() {
            }
        });
    }

    public void getWorkStep() {
        // The platform is passed as the fixed string "android".
        subscribe(apiService.getWorkingSteps("android"), new BaseDataSubscriber<BaseData<WorkStepBean>>(view, false) {
            @Override
            public void onSuccess(BaseData<WorkStepBean> data) {
                view.showWorkStep(data.data);
            }

            @Override
            public void onRequestFailed() {
            }
        });
    }

    public void submitWorkLog(WorkLogBean workLogBean) {
        // The whole response goes to showWorkResult, separately from the punch callbacks.
        subscribe(apiService.addWorklog(workLogBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData data) {
                view.showWorkResult(data);
            }

            @Override
            public void onRequestFailed() {
            }
        });
    }

    public void getIsInfo() {
        // Always sends the fixed argument 0.
        subscribe(apiService.isInfo(0), new BaseDataSubscriber<BaseData<IsInfoBean>>(view, false) {
            @Override
            public void onSuccess(BaseData<IsInfoBean> data) {
                view.showIsInfo(data.data);
            }

            @Override
            public void onRequestFailed() {
            }
        });
    }

    /**
     * 下班打卡
     */
    public void punch(CheckWorkBean checkWorkBean) {
        // Calls the clock-off endpoint, as the method's own doc says, despite the generic method
        // name.
        subscribe(apiService.addGoOffWork(checkWorkBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData data) {
                view.showWorkAction(data);
            }

            @Override
            public void onRequestFailed() {
            }
        });
    }

    /**
     * 上班打卡
     */
    public void onDutyCheck(CheckWorkBean checkWorkBean) {
        // Reports through the same showWorkAction as the other punches, so the view must remember
        // which punch it sent.
        subscribe(apiService.addGoWork(checkWorkBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData data) {
                view.showWorkAction(data);
            }

            @Override
            public void onRequestFailed() {
            }
        });
    }

    /**
     * 外出打卡
     */
    public void outingCheck(CheckWorkBean checkWorkBean) {
        // Shares showWorkAction with the clock-on and clock-off punches.
        subscribe(apiService.addGoOut(checkWorkBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData data) {
                view.showWorkAction(data);
            }

            @Override
            public void onRequestFailed() {
            }
        });
    }
}
