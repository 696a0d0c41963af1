/*
 * Hosts two tabbed pages in a ViewPager, a PeerFragment and a MyDemandFragment, and offers an
 * issue button that first checks whether the user's profile is complete. initView fills the
 * fragments and titles lists in matching order and hands them to a FragmentStatePagerAdapter
 * backed by the child fragment manager. It then links the TabLayout to the pager. Taps on the
 * issue image pass through a throttled RxView stream to presenter.loadIsInfo, and showDemandIsInfo
 * opens either the issue screen or the profile screen based on the returned flag. The other
 * DemandView callbacks here have empty bodies.
 */
package ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.DemandListBean;
import com.fy.fyzf.bean.DemanddetailBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.MyRecommendBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.TabLayoutUtils;
import com.google.android.material.tabs.TabLayout;

import app.presenter2.DemandPresenter;
import app.view.DemandView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ui.activity.IssueDemandActivity;
import ui.activity.SelfInfoActivity;

public class DemandFragment extends BaseFragment<DemandPresenter> implements DemandView {
    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.iv_issue)
    public ImageView ivIssue;
    /**
     * Pager pages, read by position in getItem. Index i here must match index i in titles, because
     * getPageTitle reads that list with the same position.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<String>();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.text)
    public TextView text;

    public DemandFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public DemandPresenter createPresenter() {
        // Passes this fragment as the DemandView that the presenter reports its results to.
        return new DemandPresenter(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_work;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        TabLayoutUtils.setTabLayoutWidth(20,20,tablayout,getActivity());

        // Order sets tab order: PeerFragment is page 0 and MyDemandFragment is page 1. The two
        // titles added next must follow the same order.
        fragments.add(PeerFragment.newInstance("", ""));
        fragments.add(MyDemandFragment.newInstance("", ""));
        titles.add("同行合作");
        titles.add("我的需求");
        // The child fragment manager is used because the pages live inside this fragment. getCount
        // follows fragments.size(), so a new page needs both a fragment and a title, or
        // getPageTitle will index past the end of titles.
        viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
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
        // Creates one tab per adapter page and takes each tab's text from getPageTitle, so the
        // tabs show the titles list in order.
        tablayout.setupWithViewPager(viewpager);

        // ignore repeated clicks within 10 seconds
        addDisposable(RxView.clicks(ivIssue).throttleFirst(10L, TimeUnit.SECONDS).subscribe(o -> presenter.loadIsInfo()));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void showDemandListAgain(DemandListBean demandListBean) {

    }

    @Override
    public void showDemandResult(BaseData data) {

    }

    @Override
    public void showAreaList(List<AreaListBean> listBeans) {

    }

    @Override
    public void showDemandDetail(DemanddetailBean demanddetailBean) {

    }

    @Override
    public void showDemandList(DemandListBean demandListBean) {

    }

    @Override
    public void showDemandStatus(BaseData data, int position) {

    }

    @Override
    public void showMyRecommend(MyRecommendBean myRecommendBean) {

    }

    /**
     * Routes on isIsPerfection. When it is true, the issue screen opens directly. When it is
     * false, SelfInfoActivity opens and a toast asks the user to complete their profile first. A
     * null isInfoBean would throw here.
     */
    @Override
    public void showDemandIsInfo(IsInfoBean isInfoBean) {
        if(isInfoBean.isIsPerfection())
        {
            startActivity(new Intent(getActivity(), IssueDemandActivity.class));
        }
        else
        {
            startActivity(new Intent(getActivity(), SelfInfoActivity.class));
            AppUtils.showToast("请先去完善个人个人资料");
        }

    }
    /**
     * DemandFragment_ViewBinding wires this to the text view through a DebouncingOnClickListener.
     * The switch dispatches on the clicked view's id.
     */
    @OnClick(R.id.text)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text:

                break;
        }
    }
}
