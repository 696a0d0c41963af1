/*
 * Builds the signed-in user's profile screen and routes its menu taps to other activities.
 * initData asks the UserPresenter for the user's info and for exchange records, and the presenter
 * answers through the UserView callbacks showUserInfo and showRecords. The first fills the header,
 * the unread-message bubble and the cached integral. The second fills the scrolling banner. The
 * fragment registers on the event bus in initView and unregisters in onDestroyView; while
 * registered, an "exchangeSuccess" string triggers initData again, so both loads repeat. The
 * integral kept by showUserInfo is what the integral-store menu entry passes on.
 */
package ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.RecordBean;
import com.fy.fyzf.bean.UserInfoBean;
import com.fy.fyzf.utils.SPUtils;
import com.fy.fyzf.weight.DragBubbleView;
import com.paradoxie.autoscrolltextview.VerticalTextview;

import app.image.ImageLoader;
import app.presenter2.UserPresenter;
import app.view.UserView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import ui.activity.AboutUsActivity;
import ui.activity.IntegralStoreActivity;
import ui.activity.MessageActivity;
import ui.activity.ModificationPwdActivity;
import ui.activity.MyAllHousingActivity;
import ui.activity.MySignContractActivity;
import ui.activity.SelfInfoActivity;
import ui.activity.SettingActivity;
import ui.activity.WebviewActivity;
import ui.activity.WorkCheckActivity;

public class SelfInfoFragment extends BaseFragment<UserPresenter> implements UserView {

    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.tv_real_name)
    public TextView tvRealName;
    @BindView(R.id.tv_role)
    public TextView tvRole;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_self_info)
    public TextView tvSelfInfo;
    @BindView(R.id.tv_check_work)
    public TextView tvCheckWork;
    @BindView(R.id.tv_my_sign)
    public TextView tMySign;
    @BindView(R.id.tv_change_pwd)
    public TextView tvChangePwd;
    @BindView(R.id.tv_about_us)
    public TextView tvAboutUs;
    @BindView(R.id.tv_user_agreement)
    public TextView tvUserAgreement;
    @BindView(R.id.tv_intergral)
    public TextView tvIntergral;
    @BindView(R.id.tv_intergral_store)
    public TextView tvIntergralStore;
    @BindView(R.id.tv_setting)
    public RelativeLayout tvSetting;
    /**
     * Set from each showUserInfo call and sent to the store as the "integral" extra; it stays 0
     * until the first user info arrives.
     */
    public int integral;//可用积分

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_info;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public void initData() {
        // The two requests are independent; each result comes back separately through showUserInfo
        // or showRecords.
        presenter.loadUserInfo();
        presenter.loadRecords();
    }


    /**
     * Delivered on the main thread, so reloading may touch views. Any posted String arrives here,
     * but only "exchangeSuccess" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        if (msg.equals("exchangeSuccess")) {
            initData();
        }
    }

    /**
     * Every id listed here is dispatched by the switch below. ll_self and tv_self_info both open
     * the same SelfInfoActivity.
     */
    @OnClick({R.id.ll_self, R.id.tv_my_housing, R.id.tv_check_work, R.id.tv_about_us, R.id.tv_change_pwd, R.id.tv_intergral_store, R.id.tv_my_sign, R.id.tv_self_info, R.id.msg_enter, R.id.tv_user_agreement, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msg_enter:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_self:
                startActivity(new Intent(getActivity(), SelfInfoActivity.class));
                break;
            case R.id.tv_self_info:
                startActivity(new Intent(getActivity(), SelfInfoActivity.class));
                break;
            case R.id.tv_check_work:
                startActivity(new Intent(getActivity(), WorkCheckActivity.class));
                break;
            case R.id.tv_my_housing:
                startActivity(new Intent(getActivity(), MyAllHousingActivity.class));
                break;
            case R.id.tv_about_us:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.tv_change_pwd:
                startActivity(new Intent(getActivity(), ModificationPwdActivity.class));
                break;
            case R.id.tv_user_agreement:
                Intent intent1 = new Intent(getActivity(), WebviewActivity.class);
                // The web view receives the page address in its "url" extra.
                intent1.putExtra("url", "https://www.agency.example/agreement/2.html");
                startActivity(intent1);
                break;
            case R.id.tv_intergral_store:
                Intent intent = new Intent(getActivity(), IntegralStoreActivity.class);
                // Sends the cached integral, which is still 0 if showUserInfo has not run yet.
                intent.putExtra("integral", integral);
                startActivity(intent);
                break;
            case R.id.tv_my_sign:
                startActivity(new Intent(getActivity(), MySignContractActivity.class));
                break;
        }
    }


    @BindView(R.id.msg_enter)
    public RelativeLayout msgEnter;
    @BindView(R.id.textBanner)
    public VerticalTextview textBanner;
    @BindView(R.id.dragBubble)
    public DragBubbleView dragBubbleView;
    /**
     * Reused across showRecords calls and cleared before each refill, so the banner never shows
     * stale and new lines together.
     */
    public ArrayList<String> bannerTexts = new ArrayList<>();

    @Override
    public void showUserInfo(UserInfoBean user) {
        // A count of zero hides the bubble. The text is still set, so a count of 3 shows "3" once
        // the bubble is visible.
        if (user.getUnReadMsg() == 0) {
            dragBubbleView.setVisibility(View.GONE);
        } else {
            dragBubbleView.setVisibility(View.VISIBLE);
        }
        dragBubbleView.setText(String.valueOf(user.getUnReadMsg()));
        ImageLoader.loadImage(user.getUserPortrait(), ivLogo);
        integral = user.getIntegral();
        // The portrait address is also stored in preferences under "logo".
        SPUtils.getInstance(getActivity()).putString("logo", user.getUserPortrait());
        tvAccount.setText("我的账号：" + user.getUserAccount());
        tvRealName.setText("真实姓名：" + user.getUserName());
        tvRole.setText("用户角色：" + user.getUserType());
        // A null branch falls back to a fixed default company label.
        tvCompany.setText("所属公司：" + (user.getUserBranch() == null ? "示例总部" : user.getUserBranch()));
        tvIntergral.setText("我的积分：" + user.getIntegral());
    }

    @Override
    public void showUpdateResult(BaseData baseData) {

    }

    @Override
    public void showPasswordResult(BaseData baseData) {

    }

    @Override
    public void showSearchResult(HousesListBean housesListBean) {

    }

    @Override
    public void showRecords(List<RecordBean> records) {
        // A null or empty list returns early, so the banner keeps whatever lines it had from an
        // earlier call.
        if (records == null || records.size() == 0) {
            return;
        }
        bannerTexts.clear();
        for (int i = 0; i < records.size(); i++) {
            // Each line reads "【company】user" followed by the exchanged item's title. For example,
            // company A, user B and title C give "【A】B兑换了C".
            bannerTexts.add("【" + records.get(i).getCompanyName() + "】" + records.get(i).getUserName() + "兑换了" + records.get(i).getMallTitle());
        }
        //1.设置数据
        textBanner.setTextList(bannerTexts);
//2.设置内容大小单位和颜色
        textBanner.setText(12f, 5, getResources().getColor(R.color.color_theme));
//3.设置停留时长间隔
        textBanner.setTextStillTime(3000L);
//4.设置进入和退出的动画
        textBanner.setAnimTime(300L);
//5.开始循环
        textBanner.startAutoScroll();
        // Tapping any banner line opens the store without the "integral" extra that the menu entry
        // sends.
        textBanner.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(getActivity(), IntegralStoreActivity.class));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerEventBus in initView, so a rebuilt view never ends up registered
        // twice.
        unregisterEventBus(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // onEvent only receives messages after this registration. It is undone in onDestroyView,
        // and a view made again registers again.
        registerEventBus(this);
        // Only onDismiss does anything; the drag, out-of-range and restore callbacks are left
        // empty.
        dragBubbleView.setOnBubbleStateListener(new DragBubbleView.BubbleStateListener() {
            @Override
            public void onDragOutOfRange() {

            }

            @Override
            public void onDragging() {
            }

            @Override
            public void onRestored() {

            }

            @Override
            public void onDismiss() {
                // Dismissing the bubble hands off to the presenter's requestSilently.
                presenter.requestSilently();
            }

        });
    }
}
