/*
 * Shows the user's points balance above two tabbed IntegralStoreFragment pages, created with the
 * arguments "1" and "2", and opens the record, detail and rule screens from the header. initView
 * registers the activity on the event bus and builds the tabs. initData asks the UserPresenter for
 * user info, and the answer arrives in showUserInfo, which sets the balance text. When the string
 * "exchangeSuccess" is posted on the bus, saveSuccess runs initData again so the balance reloads,
 * and onDestroy unregisters to end those deliveries. Of the UserView callbacks, only showUserInfo
 * does any work.
 */
package ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.RecordBean;
import com.fy.fyzf.bean.UserInfoBean;
import com.google.android.material.tabs.TabLayout;

import app.presenter2.UserPresenter;
import app.view.UserView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.fragment.IntegralStoreFragment;

public class IntegralStoreActivity extends BaseActivity<UserPresenter> implements UserView {

    @BindView(R.id.tv_jifen)
    public TextView tvJifen;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.tv_rule)
    public TextView tvRule;
    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.rightImage)
    public ImageView ivRight;
    /**
     * The adapter reads fragments and titles at the same position, so the two lists must be filled
     * in step: titles.get(i) labels fragments.get(i).
     */
    public List<BaseFragment> fragments = new ArrayList();
    public List<String> titles = new ArrayList();

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_store;
    }

    /**
     * Each of the three targets starts another activity with a bare intent and no extras.
     */
    @OnClick({R.id.rightImage, R.id.tv_detail, R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightImage:
                Intent intent = new Intent(IntegralStoreActivity.this, ExChangeRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_detail:
                Intent intent2 = new Intent(IntegralStoreActivity.this, IntegralDetailActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_rule:
                Intent intent3 = new Intent(IntegralStoreActivity.this, IntegralRuleActivity.class);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    /**
     * Delivered on the main thread, so initData may update views from here; any string other than
     * "exchangeSuccess" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveSuccess(String msg) {
        if (msg.equals("exchangeSuccess")) {
            initData();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Registration happens here and is paired with unregisterEventBus in onDestroy, so the
        // activity receives bus posts only while it exists.
        registerEventBus(this);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setBackgroundResource(R.mipmap.icon_more);
        setTitleText("积分商城");
        fragments.add(IntegralStoreFragment.newInstance("1"));//生活娱乐
        fragments.add(IntegralStoreFragment.newInstance("2"));//精品好货
        titles.add("生活娱乐");
        titles.add("精品好货");
        // getItem returns the instances already stored in fragments rather than building new ones,
        // and destroyItem only defers to the superclass.
        viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // setupWithViewPager creates one tab per page from getPageTitle, so it must run after
        // setAdapter.
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    public void initData() {
        super.initData();
        presenter.loadUserInfo();
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // The integral value from the loaded user info is appended to the fixed label.
        tvJifen.setText("我的积分:" + userInfoBean.getIntegral());
    }

    @Override
    public void showUpdateResult(BaseData baseData) {

    }

    @Override
    public void showPasswordResult(BaseData baseData) {

    }

    @Override
    public void showRecords(List<RecordBean> recordBeans) {

    }

    @Override
    public void showSearchResult(HousesListBean housesListBean) {

    }
}
