/*
 * Shows the feedback layout and supplies no presenter; all other behaviour comes from
 * BaseActivity.
 */
package ui.activity;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;

import app.presenter.BasePresenter;

public class FeedBackActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
