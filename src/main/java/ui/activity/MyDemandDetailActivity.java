/*
 * Shows one of the user's own demands with the recommendations it has received, and lets the user
 * close it. initView reads the demand bean from the intent and sets up the list. initData asks
 * DemandPresenter for the detail by release id. showDemandDetail fills the list, then calls
 * bindDemandInfo to fill the header from the intent bean and stored profile values. The
 * showDemandStatus callback ends the screen and posts on EventBus; a tv_close click calls
 * releaseDemand.
 */
package ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.DemandListBean;
import com.fy.fyzf.bean.DemandListBean.ListBean;
import com.fy.fyzf.bean.DemanddetailBean;
import com.fy.fyzf.bean.DemanddetailBean.PublisherDetailsReleaseVoBean.ListBeanX;
import com.fy.fyzf.bean.GetDemandDetailBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.MyRecommendBean;
import com.fy.fyzf.bean.ReleaseBean;
import com.fy.fyzf.utils.SPUtils;
import com.fy.fyzf.weight.SlideRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.image.ImageLoader;
import app.presenter2.DemandPresenter;
import app.view.DemandView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ui.adapter.MydemandDetailAdapter;

public class MyDemandDetailActivity extends BaseActivity<DemandPresenter> implements DemandView {
    public MydemandDetailAdapter demandAdapter;
    @BindView(R.id.recycleView)
    public SlideRecyclerView recycleView;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.flowlayout)
    public TagFlowLayout flowlayout;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_peer_schme)
    public TextView tvPeerSchme;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.tv_response_count)
    public TextView tvResponseCount;
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.tv_close)
    public TextView tvClose;

    /**
     * Reused request for the detail call; initData sets mine-only, the release id and a page size
     * of 100.
     */
    public GetDemandDetailBean detailRequest = new GetDemandDetailBean();
    /**
     * Reused request for the close call; only the release id is set on it before sending.
     */
    public ReleaseBean releaseRequest = new ReleaseBean();
    /**
     * Demand passed in through the "data" extra. initData, bindDemandInfo and the close click all
     * read it, so initView must set it first.
     */
    public ListBean demandBean;


    @Override
    public DemandPresenter createPresenter() {
        return new DemandPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_demand_detail;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("需求详情");
        demandBean = (ListBean) getIntent().getSerializableExtra("data");
        demandAdapter = new MydemandDetailAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(demandAdapter);
        demandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ListBeanX> beans = adapter.getData();
                // A tap on tv_sign has no action; only tv_look opens a screen.
                if (view.getId() == R.id.tv_sign) {

                }else if (view.getId() == R.id.tv_look ){
                    // The detail screen gets the housing id, type 3 and the whole recommendation
                    // bean.
                    Intent intent = new Intent(MyDemandDetailActivity.this, HouseDetailActivity.class);
                    intent.putExtra("housingid", beans.get(position).getHousingId());
                    intent.putExtra("type", 3);
                    intent.putExtra("data", beans.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        detailRequest.setIsMy(true);
        detailRequest.setReleaseId(demandBean.getReleaseId());
        // The list is filled by a single request of up to 100 recommendations; no paging or
        // load-more is wired here.
        detailRequest.setPageSize(100);
        presenter.loadDemandDetail(detailRequest);
    }

    //查询需求列表
    @Override
    public void showDemandList(DemandListBean data) {

    }

    @Override
    public void showDemandResult(BaseData result) {

    }

    @Override
    public void showAreaList(List<AreaListBean> data) {

    }

    @Override
    public void showDemandDetail(DemanddetailBean data) {
        // An empty list installs the common no-data view before setNewData receives that empty
        // list.
        if (data.getPublisherDetailsReleaseVo().getList().size() == 0) {
            demandAdapter.setEmptyView(R.layout.layout_nodata_common, recycleView);
        }
        demandAdapter.setNewData(data.getPublisherDetailsReleaseVo().getList());
        // The header is built from the intent's bean, not from the detail response, so it shows
        // the values the caller passed.
        bindDemandInfo(demandBean);
    }

    @Override
    public void showDemandListAgain(DemandListBean data) {

    }

    //关闭需供
    @Override
    public void showDemandStatus(BaseData result, int status) {
        // The screen is finished first, then post is called on the default EventBus with
        // "issueSuccess". The status argument is not read.
        finish();
        EventBus.getDefault().post("issueSuccess");

    }

    @Override
    public void showMyRecommend(MyRecommendBean data) {

    }

    @Override
    public void showDemandIsInfo(IsInfoBean data) {

    }

    //判断类型绑定数据
    public final void bindDemandInfo(ListBean demandBean) {
        // Avatar, name and company come from the SPUtils keys "logo", "name" and "company", each
        // defaulting to an empty string, so this part of the header is filled from stored values
        // rather than from the demand.
        String portrait = SPUtils.getInstance(this).getString("logo", "");
        String username = SPUtils.getInstance(this).getString("name", "");
        ImageLoader.loadImage(portrait, ivHead);

        tvName.setText(username);
        String company = SPUtils.getInstance(this).getString("company", "");

        tvCompany.setText(company);
        //标签 设置
        final List<String> list = new ArrayList<>();
        // Tags are built in order: area name, size, budget, then one decoration label. Example: an
        // area of 120 and a budget of 5 give "120m²" and "5元/天". A renovation code outside 0 to 4
        // adds no label and leaves three tags.
        list.add(demandBean.getAreaName());
        list.add(demandBean.getReleaseArea() + "m²");
        list.add(demandBean.getReleaseBudget() + "元/天");
        //1： 简装 2： 精装 3： 豪装 4： 无装修 0 ：装修不限
        switch (demandBean.getRenovationType()) {
            case 0:
                list.add("装修不限");
                break;
            case 1:
                list.add("简装");
                break;
            case 2:
                list.add("精装");
                break;
            case 3:
                list.add("豪装");
                break;
            case 4:
                list.add("无装修");
                break;

        }

        // A release type outside 1 to 5 leaves tvType with whatever text it already had.
        switch (demandBean.getReleaseType()) {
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
        }
        flowlayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated from item_peer_tab with attachToRoot false and gets its
                // text from the list.
                TextView tv = (TextView) LayoutInflater.from(MyDemandDetailActivity.this).inflate(R.layout.item_peer_tab, flowlayout, false);
                tv.setText(list.get(position));
                return tv;
            }
        });

        //剥佣方案:1： 10% ；2： 20%；3：30%；4：40%；5：50%，
        if (demandBean.getCooperationProgram() != null) {
            // The null check guards the unboxing in this switch; a null or out-of-range code
            // leaves tvPeerSchme unchanged.
            switch (demandBean.getCooperationProgram()) {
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
            }

        }
        // A null description gets a fixed fallback text, while an empty string is shown as it is.
        if (demandBean.getOtherNeeds() != null) {
            tvRemark.setText(demandBean.getOtherNeeds());
        } else {
            tvRemark.setText("暂无其他要求描述，详情请去电咨询。");
        }
        // Example: a response count of 3 gives "已收到3条推荐".
        tvResponseCount.setText("已收到" + demandBean.getResponseCount() + "条推荐");
    }

    @OnClick({R.id.iv_back, R.id.tv_close})
    public void onViewClicked(View view) {
        // iv_back matches no case, so only tv_close acts here.
        switch (view.getId()) {
            case R.id.tv_close:
                releaseRequest.setReleaseId(demandBean.getReleaseId());
                // 0 is passed as the status argument, with the reused request holding this
                // demand's release id.
                presenter.releaseDemand(releaseRequest, 0);
                break;
        }
    }
}
