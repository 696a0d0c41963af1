/*
 * Shows the details of one exchange record. initData reads the record id from the launching
 * intent, wraps it in an ExchangeBean and asks IntegralPresenter to load it. The presenter later
 * calls showExchangeDetail, which fills the bound views. The other ExchangeView callbacks are left
 * empty here.
 */
package ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.ExChangeRecordBean;
import com.fy.fyzf.bean.ExchangeBean;
import com.fy.fyzf.bean.ExchangeDetailBean;
import com.fy.fyzf.bean.IntegralRecordBean;
import com.fy.fyzf.bean.IntegralStoreBean;

import app.image.ImageLoader;
import app.presenter2.IntegralPresenter;
import app.view.ExchangeView;

public class ExChangeDetailActivity extends BaseActivity<IntegralPresenter> implements ExchangeView {
    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.tv_integral)
    public TextView tvIntegral;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_people)
    public TextView tvPeople;

    /**
     * The activity passes itself as the view, so the presenter's results come back through the
     * ExchangeView methods below.
     */
    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ex_change_detail;
    }

    @Override
    public void initData() {
        super.initData();
        setTitleText("兑换详情");
        // The id defaults to 0 when the intent carries no "id" extra, and 0 is still sent to the
        // presenter.
        int id = getIntent().getIntExtra("id", 0);
        ExchangeBean bean = new ExchangeBean();
        bean.setExchangeId(id);
        presenter.loadExchangeDetail(bean);
    }

    @Override
    public void showIntegralStore(IntegralStoreBean integralStoreBean) {

    }

    @Override
    public void showExchange(ExchangeBean exchangeBean) {

    }

    @Override
    public void showExchangeDetail(ExchangeDetailBean exchangeDetailBean) {
        ImageLoader.loadImage(exchangeDetailBean.getMallUrl(), ivLogo);
        tvName.setText(exchangeDetailBean.getMallTitle());
        // A value of 0 selects the first status label; any other value, such as 1 or -1, selects
        // the second.
        if (exchangeDetailBean.getExchangeStart() == 0) {
            tvStatus.setText("已生效");
        } else {
            tvStatus.setText("已失效");
        }
        // Concatenation with a string turns the value into text, so setText gets a CharSequence
        // and never treats a number as a resource id.
        tvNumber.setText(exchangeDetailBean.getSerialNumber() + "");
        // The integral is shown with a fixed suffix appended, for example 50 becomes "50分".
        tvIntegral.setText(exchangeDetailBean.getMallIntegral() + "分");
        tvTime.setText(exchangeDetailBean.getCreateTime());
        // Name and mobile are joined with no separator, so a name "A" and a mobile "123" display
        // as "A123".
        tvPeople.setText(exchangeDetailBean.getUserName() + exchangeDetailBean.getUserMobile());
    }

    @Override
    public void showExchangeRecord(ExChangeRecordBean exChangeRecordBean) {

    }

    @Override
    public void showIntegralRecord(IntegralRecordBean integralRecordBean) {

    }
}
