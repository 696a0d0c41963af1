/*
 * Callbacks for report-number screens: a list of PassengerNumberBean, a SignDetailBean detail, and
 * four raw BaseData replies for result, action, update and status.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.PassengerNumberBean;
import com.fy.fyzf.bean.SignDetailBean;

import java.util.List;

public interface PassengerNumberView extends BaseView {

    void showPassengerResult(BaseData data);

    /**
     * 报客号码
     */
    void showPassengerNumbers(List<PassengerNumberBean> list);

    /**
     * 签约详情
     */
    void showSignDetail(SignDetailBean data);

    void showPassengerAction(BaseData data);

    void showPassengerUpdate(BaseData data);

    void showPassengerStatus(BaseData data);

}
