package ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;

import app.presenter.BasePresenter;

/**
 * Shown after a housing was recommended to a demand: the publisher's phone, passed as the "phone"
 * extra, and a button that opens the dialer with it.
 */
public class RecommendResultActivity extends BaseActivity {

    public String phone;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_result;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("推荐成功");
        phone = getIntent().getStringExtra("phone");
        TextView tvPhone = findViewById(R.id.tv_phone);
        tvPhone.setText(phone);
        findViewById(R.id.tv_call).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
    }
}
