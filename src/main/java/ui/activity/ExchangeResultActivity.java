/*
 * Shows the result of a points exchange that the launching Intent passes in. initView hides the
 * back button and turns the right-hand title-bar label into a close button. initData then reads
 * the "status" and "id" extras and fills in the title, result text, icon and action button for
 * either success or failure. The click handler reads the same two fields, so it depends on
 * initData having run first.
 */
package ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;

import app.presenter.BasePresenter;

public class ExchangeResultActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.right)
    public TextView right;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.tv_ok)
    public TextView tvOk;

    /**
     * Set only in initData. It is false unless the Intent carries "status" as true, so a launch
     * without that extra shows the failure screen.
     */
    public boolean success;
    /**
     * The exchange record id from the "id" extra, or -1 when the extra is absent. It is passed on
     * unchanged to the detail screen.
     */
    public Integer exchangeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_result;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();

        // With the back arrow hidden, the right-hand label is the on-screen control that closes
        // this screen.
        back.setVisibility(View.GONE);
        right.setVisibility(View.VISIBLE);
        right.setTextColor(Color.RED);
        right.setText("完成");
    }

    @Override
    public void initData() {
        super.initData();


        success = getIntent().getBooleanExtra("status", false);
        exchangeId = getIntent().getIntExtra("id", -1);
        if (success) {
            //兑换成功
            setTitleText("兑换成功");
            tvResult.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_success), null, null);
            tvResult.setText("兑换成功");
            tvOk.setText("立即使用");
        } else {
            //兑换失败
            setTitleText("兑换失败");
            tvResult.setText("您的积分不足");
            tvOk.setText("获取积分");
            tvResult.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_fail), null, null);
        }
    }

    @OnClick({R.id.right, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right:
                finish();
                break;
            case R.id.tv_ok:
                // Opens the exchange detail only after a successful exchange, using the id read in
                // initData.
                if (success) {
                    //去使用
                    Intent intent = new Intent(this, ExChangeDetailActivity.class);
                    intent.putExtra("id", exchangeId);
                    startActivity(intent);
                }
                break;
        }
    }
}
