/*
 * Shows the points-rule layout under its title. It creates an IntegralPresenter and implements
 * ExchangeView, but it sends no request and leaves every callback empty. Nothing it receives
 * changes the screen.
 */
package ui.activity;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.ExChangeRecordBean;
import com.fy.fyzf.bean.ExchangeBean;
import com.fy.fyzf.bean.ExchangeDetailBean;
import com.fy.fyzf.bean.IntegralRecordBean;
import com.fy.fyzf.bean.IntegralStoreBean;

import app.presenter2.IntegralPresenter;
import app.view.ExchangeView;

public class IntegralRuleActivity extends BaseActivity<IntegralPresenter>implements ExchangeView {


    @Override
    public int getLayoutId() {
        return  R.layout.activity_integral_rule;
    }

    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initData() {
        super.initData();
        // The title is set here in initData rather than in initView, which does nothing beyond
        // calling the base class.
        setTitleText("积分规则");
    }

    @Override
    public void showIntegralStore(IntegralStoreBean integralStoreBean) {

    }

    @Override
    public void showExchange(ExchangeBean exChangeBeanResponse) {

    }

    @Override
    public void showExchangeDetail(ExchangeDetailBean exChangeDetailBeanResponse) {

    }

    @Override
    public void showExchangeRecord(ExChangeRecordBean exChangeRecordBean) {

    }

    @Override
    public void showIntegralRecord(IntegralRecordBean integralRecordBean) {

    }
}
