/*
 * Confirms the exchange of one points-mall item for points. initData reads the item from the
 * "data" extra and shows its image, title and point cost. Tapping tv_sure sends an exchange
 * request that carries only the item's id. showExchange then opens ExchangeResultActivity with the
 * outcome, posts "exchangeSuccess" on the default EventBus and closes this screen. The other
 * ExchangeView callbacks do nothing here.
 */
package ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

import org.greenrobot.eventbus.EventBus;

public class ConfirmOrderActivity extends BaseActivity<IntegralPresenter> implements ExchangeView {

    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_sorce)
    public TextView tvSorce;
    @BindView(R.id.tv_sorce1)
    public TextView tvSorce1;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * Item passed in through the intent; the click handler reads its id for the request.
     */
    public IntegralStoreBean.ListBean mallItem;

    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("订单确认");

    }

    @Override
    public void initData() {
        super.initData();
        // Expects a serializable IntegralStoreBean.ListBean under the "data" extra.
        mallItem = (IntegralStoreBean.ListBean) getIntent().getSerializableExtra("data");
        ImageLoader.loadImage(mallItem.getMallUrl(), ivLogo);
        tvName.setText(mallItem.getMallTitle());
        // The cost is shown twice: once as a plain number and once with a points suffix.
        tvSorce.setText(mallItem.getMallIntegral() + "");
        tvSorce1.setText(mallItem.getMallIntegral() + "积分");
    }

    @Override
    public void showIntegralStore(IntegralStoreBean integralStoreBean) {

    }

    @Override
    public void showExchange(ExchangeBean exchangeBean) {
        Intent intent = new Intent(this, ExchangeResultActivity.class);
        // The result screen receives the success flag and the exchange id as "status" and "id".
        intent.putExtra("status", exchangeBean.isSuccess());
        intent.putExtra("id", exchangeBean.getExchangeId());
        startActivity(intent);
        // The event is posted whatever isSuccess returned, and finish closes this screen so that
        // going back does not return to it.
        EventBus.getDefault().post("exchangeSuccess");
        finish();
    }

    @Override
    public void showExchangeDetail(ExchangeDetailBean exchangeDetailBean) {

    }

    @Override
    public void showExchangeRecord(ExChangeRecordBean exChangeRecordBean) {

    }

    @Override
    public void showIntegralRecord(IntegralRecordBean integralRecordBean) {

    }

    @OnClick({R.id.tv_sorce1, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                //立即兑换
                ExchangeBean exchangeBean = new ExchangeBean();
                // Only the mall id is set on the request; the presenter's answer comes back
                // through showExchange.
                exchangeBean.setMallId(mallItem.getMallId());
                presenter.exchangeGoods(exchangeBean);
                break;
        }
    }
}
