/*
 * The calls are independent requests; nothing here chains one step to the next. Each write reports
 * through its own view method, so the view can tell which step answered. The two lookups unwrap
 * data.data, while the step saves and the modify call pass the whole BaseData. Every call passes
 * true to the subscriber.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.PassengerNumberView;
import com.fy.fyzf.bean.AddSignOne;
import com.fy.fyzf.bean.AddSignThree;
import com.fy.fyzf.bean.AddSignTwo;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.ModifySignBean;
import com.fy.fyzf.bean.PassengerNumberBean;
import com.fy.fyzf.bean.SignDetailBean;

import java.util.List;

/**
 * The three signing steps, the sign detail and the customer numbers picker. Not the same as
 * SignContractPresenter2, which drives the contract list. Failures are swallowed and never reach
 * the view.
 */
public class SignContractPresenter extends BasePresenter<PassengerNumberView> {
    public SignContractPresenter(PassengerNumberView view) {
        super(view);
    }

    /**
     * 客源编号
     */
    public void getPassengerNumbers() {
        // Takes no argument and passes the unwrapped list to the picker.
        subscribe(apiService.getPassengerNumber(), new BaseDataSubscriber<BaseData<List<PassengerNumberBean>>>(view, true) {
            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData<List<PassengerNumberBean>> data) {
                view.showPassengerNumbers(data.data);
            }
        });
    }

    /**
     * 获取签约详情
     */
    public void getSignDetail(Integer performanceId) {
        // Looks up by the performanceId that step one returned, and passes only the detail bean
        // on.
        subscribe(apiService.getSignDetail(performanceId), new BaseDataSubscriber<BaseData<SignDetailBean>>(view, true) {
            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData<SignDetailBean> data) {
                view.showSignDetail(data.data);
            }
        });
    }

    /**
     * 签约第一步 (the screens read the new performanceId from data.data)
     */
    public void saveStepOne(AddSignOne addSignOne) {
        // Reports through showPassengerUpdate, which is also where the new performanceId arrives.
        subscribe(apiService.signAddOne(addSignOne), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData data) {
                view.showPassengerUpdate(data);
            }
        });
    }

    /**
     * 签约第二步
     */
    public void addSignTwo(AddSignTwo addSignTwo) {
        // Reports through showPassengerResult, distinct from the other steps.
        subscribe(apiService.addSignTwo(addSignTwo), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData data) {
                view.showPassengerResult(data);
            }
        });
    }

    /**
     * 签约第三步
     */
    public void saveSignThree(AddSignThree addSignThree) {
        // Reports through showPassengerAction.
        subscribe(apiService.signUpdateThree(addSignThree), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData data) {
                view.showPassengerAction(data);
            }
        });
    }

    /**
     * 修改签约信息
     */
    public void modifySign(ModifySignBean modifySignBean) {
        // The modify bean goes to the customer-state endpoint, and the result arrives in
        // showPassengerStatus.
        subscribe(apiService.updateCustomersState(modifySignBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData data) {
                view.showPassengerStatus(data);
            }
        });
    }
}
