/*
 * Shows one demand passed in through the launching intent: its poster, area, size, budget,
 * renovation and property type tags, cooperation share, remark and recommendation count, plus a
 * two-tab pager of recommendation fragments. initView reads the demand extra, builds the two
 * fragments and their matching tabs, and routes tab selection to the pager. loadData then fills
 * the header through showDemandInfo and asks the presenter for the demand detail. The demand field
 * is the state these steps share, so initView must have stored it before loadData runs. The close
 * button forwards the demand's release id and user mobile to AddHousingActivity.
 */
package ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.DemandListBean;
import com.fy.fyzf.bean.DemanddetailBean;
import com.fy.fyzf.bean.GetDemandDetailBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.MyRecommendBean;
import com.fy.fyzf.utils.TabLayoutUtils;
import com.fy.fyzf.weight.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.image.ImageLoader;
import app.presenter2.DemandPresenter;
import app.view.DemandView;

import java.util.ArrayList;
import java.util.List;

import ui.adapter.DemandDetailAdapter;
import ui.fragment.DemandDetailFragment;
import ui.fragment.DemandDetailFragment2;

public class DemandDetailActivity extends BaseActivity<DemandPresenter> implements DemandView {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_peer_schme)
    public TextView tvPeerSchme;
    @BindView(R.id.tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public MyViewPager viewpager;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    /**
     * Set from the "data" serializable extra in initView and read by loadData and the close click;
     * if the extra is absent it stays null and initView throws at getReleaseId.
     */
    public DemandListBean.ListBean demand;
    @BindView(R.id.tv_response_count)
    public TextView tvResponseCount;
    @BindView(R.id.tv_close)
    public TextView tvClose;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.flowlayout)
    public TagFlowLayout flowlayout;
    /**
     * Pager pages in tab order; Myadapter reads this list directly, so its page count follows the
     * list size.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    @Override
    public DemandPresenter createPresenter() {
        return new DemandPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_peer_detail;
    }

    @Override
    public void initView() {
        super.initView();
        demand = (DemandListBean.ListBean) getIntent().getSerializableExtra("data");
        setTitleText("需求详情");
        int  type = getIntent().getIntExtra("type",0);
        DemandDetailAdapter adapter = new DemandDetailAdapter(type);
        // Both fragments get the same release id and differ only by the boolean flag; they are
        // added in the same order as the tabs below because the tab position is used as the pager
        // index.
        fragments.add(DemandDetailFragment.newInstance(false,demand.getReleaseId()));
        fragments.add(DemandDetailFragment2.newInstance(true,demand.getReleaseId()));
        tabLayout.addTab(tabLayout.newTab().setText("全部推荐"));
        tabLayout.addTab(tabLayout.newTab().setText("我的推荐"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is passed straight through as the pager item, and false
                // switches pages without the smooth-scroll animation.
                viewpager.setCurrentItem(tab.getPosition(),false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        TabLayoutUtils.setTabLayoutWidth(15,15,tabLayout,this);
        viewpager.setAdapter(new Myadapter(getSupportFragmentManager()));
    }


    @OnClick({R.id.tv_close, R.id.tv_abandon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens AddHousingActivity with type 2 plus this demand's release id and user mobile
            // as extras.
            case R.id.tv_close:
                //关闭
                Intent intent = new Intent(this, AddHousingActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("releaseId",demand.getReleaseId());
                intent.putExtra("phone",demand.getUserMobile());
                startActivity(intent);
                break;
            case R.id.tv_abandon:
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The header is filled from the list item carried by the intent, before the detail request
        // is sent.
        showDemandInfo(demand);
        GetDemandDetailBean commonSearchBean = new GetDemandDetailBean();
        commonSearchBean.setReleaseId(demand.getReleaseId());
        // Only a null isMy sends false; any non-null value, including Boolean false, sends true.
        if (demand.getIsMy() == null) {
            commonSearchBean.setIsMy(false);
        } else {
            commonSearchBean.setIsMy(true);
        }
        presenter.loadDemandDetail(commonSearchBean);
    }

    /**
     * Builds the tag list in this order: area name, "<area>m²", "<budget>元/天", then an optional
     * renovation label; for example, an area of 120 and a budget of 5 give the tags "120m²" and
     * "5元/天".
     */
    public final void showDemandInfo(DemandListBean.ListBean demand) {
        ImageLoader.load(demand.getUserPortrait(), ivHead);
        tvName.setText(demand.getUserName());
        List<String> data = new ArrayList<>();
        data.add(demand.getAreaName());
        data.add(demand.getReleaseArea() + "m²");
        data.add(demand.getReleaseBudget() + "元/天");
        // Codes 0 to 4 each add one label; any other code adds no fourth tag.
        switch (demand.getRenovationType()) {
            case 0:
                data.add("装修不限");
                break;
            case 1:
                data.add("简装");
                break;
            case 2:
                data.add("精装");
                break;
            case 3:
                data.add("豪装");
                break;
            case 4:
                data.add("无装修");
                break;
            default:
                break;
        }

        // Codes 1 to 5 set the type text; any other code leaves tvType as the layout defines it.
        switch (demand.getReleaseType()) {
            case 1:
                tvType.setText("写字楼");
                break;
            case 2:
                tvType.setText("商铺");
                break;
            case 3:
                tvType.setText("厂房");
                break;
            case 4:
                tvType.setText("酒店");
                break;
            case 5:
                tvType.setText("公寓");
                break;
            default:
                break;
        }
        flowlayout.setAdapter(new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String bean) {
                // Inflated with attachToRoot false so that TagFlowLayout adds the view itself; the
                // text comes from the captured data list, which is the same list handed to the
                // TagAdapter.
                TextView tv = (TextView) LayoutInflater.from(DemandDetailActivity.this).inflate(R.layout.item_peer_tab, flowlayout, false);
                tv.setText(data.get(position));
                return tv;
            }
        });

        tvCompany.setText(demand.getCompanyName());
        // The null check comes first because switching on a null Integer throws a
        // NullPointerException when it is unboxed. Codes 1 to 5 show 10% to 50% in steps of ten,
        // so 3 gives "合作方案: 30%". Any other value leaves the text unchanged.
        if (demand.getCooperationProgram() != null) {
            switch (demand.getCooperationProgram()) {
                case 1:
                    tvPeerSchme.setText("合作方案: 10%");
                    break;
                case 2:
                    tvPeerSchme.setText("合作方案: 20%");
                    break;
                case 3:
                    tvPeerSchme.setText("合作方案: 30%");
                    break;
                case 4:
                    tvPeerSchme.setText("合作方案: 40%");
                    break;
                case 5:
                    tvPeerSchme.setText("合作方案: 50%");
                    break;
                default:
                    break;
            }
        }
        // Only null falls back to the fixed placeholder; an empty string is shown as it is.
        if(demand.getOtherNeeds()!=null){
            tvRemark.setText( demand.getOtherNeeds());
        }else{
            tvRemark.setText("暂无其他要求描述，详情请去电咨询。");
        }
        // A count of 3, for example, gives "已收到3条推荐".
        tvResponseCount.setText("已收到" + demand.getResponseCount() + "条推荐");
    }

    @Override
    public void showDemandList(DemandListBean demandListBean) {

    }

    @Override
    public void showDemandDetail(DemanddetailBean demanddetailBean) {

    }

    @Override
    public void showDemandStatus(BaseData baseData, int type) {

    }

    @Override
    public void showDemandResult(BaseData baseData) {

    }

    @Override
    public void showDemandListAgain(DemandListBean demandListBean) {

    }


    @Override
    public void showAreaList(List<AreaListBean> areaListBeans) {

    }

    @Override
    public void showDemandIsInfo(IsInfoBean isInfoBean) {

    }

    @Override
    public void showMyRecommend(MyRecommendBean myRecommendBean) {

    }

    /**
     * Serves pages from the activity's fragments list; getItem indexes that list directly and
     * getCount reports its size, so the pager only asks for positions from 0 to size minus 1.
     */
    public class  Myadapter extends FragmentPagerAdapter{


        public Myadapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
