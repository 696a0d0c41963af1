/*
 * Collects a property demand (customer name and phone, property type, area, size and budget
 * ranges, fitment, cooperation scheme, remarks) into an IssueDemandBean and sends it through the
 * DemandPresenter. It sends a new demand, or a modification when a DemandListBean.ListBean arrives
 * under the "data" extra and fillDemandData has copied it into the form. Option rows open a
 * LoopPickerPopup through showOptionPopup, which writes the chosen id into the bean. The area row
 * opens an AreaPopup, whose item clicks and the presenter's showAreaList replies walk down the
 * area levels. showDemandResult closes the screen and posts "issueSuccess" on the event bus.
 */
package ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.DemandListBean;
import com.fy.fyzf.bean.DemanddetailBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.IssueDemandBean;
import com.fy.fyzf.bean.MyRecommendBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.PhoneFormatCheckUtils;
import com.google.gson.Gson;

import app.dialog.AreaPopup;
import app.dialog.LoopPickerPopup;
import app.presenter2.DemandPresenter;
import app.view.DemandView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ui.adapter.AreaListAdapter;

public class IssueDemandActivity extends BaseActivity<DemandPresenter> implements DemandView {


    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_tel)
    public EditText etTel;
    @BindView(R.id.tv_housing_type)
    public TextView tvHousingType;
    @BindView(R.id.tv_housing_area)
    public TextView tvHousingArea;
    @BindView(R.id.et_area_start)
    public EditText etAreaStart;
    @BindView(R.id.et_area_end)
    public EditText etAreaEnd;
    @BindView(R.id.et_bugget_start)
    public EditText etBuggetStart;
    @BindView(R.id.et_bugget_end)
    public EditText etBuggetEnd;
    @BindView(R.id.tv_fitment)
    public TextView tvFitment;
    @BindView(R.id.tv_schene)
    public TextView tvSchene;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.tv_ok)
    public TextView tvOk;
    @BindView(R.id.rl_type)
    public RelativeLayout rlType;
    @BindView(R.id.rl_area)
    public RelativeLayout rlArea;
    @BindView(R.id.rl_scheme)
    public RelativeLayout rlScheme;
    @BindView(R.id.rl_fitment)
    public RelativeLayout rlFitment;
    public RecyclerView recyclerView;
    /**
     * The single request body: pickers and fillDemandData write into it as choices are made, and
     * the submit click adds the typed fields before sending it.
     */
    public IssueDemandBean demandBean=new IssueDemandBean();
    public AreaListAdapter areaAdapter;
    public AreaPopup areaPopup;
    /**
     * Area picker state, reset by each showAreaPopup: page counts area lists received plus one,
     * level is derived from page, areaId is the last clicked id, and areaPath joins the clicked
     * names.
     */
    public int level=1;
    public Integer areaId=16;
    public int selectedPosition=0;
    public String areaPath="";
    public Integer previousAreaId;
    public int page=1;
    /**
     * Rebuilt on every option-row click and passed to showOptionPopup, where titles.get(i) is
     * shown for the id values.get(i).
     */
    public List<Integer>idList;
    public List<String> titles;
    /**
     * Non-null only when an existing demand was passed in, which switches the submit click from
     * issueDemand to modifyDemand.
     */
    public DemandListBean.ListBean demand;

    @Override
    public DemandPresenter createPresenter() {
        return new DemandPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_demand;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("发布需求");
    }

    @Override
    public void initData() {
        super.initData();
        // The defaults are set before fillDemandData, so an existing demand's values overwrite
        // them; for a new demand they stay unless the user picks something else.
        demand = (DemandListBean.ListBean) getIntent().getSerializableExtra("data");
        //默认类型：写字楼
        demandBean.setReleaseType(1);
        //默认装合作方案
        demandBean.setCooperationProgram(5);
        if (demand!=null){
            fillDemandData();
        }
    }

    /**
     * Expects releaseArea and releaseBudget as "min-max" text, for example "100-200", which fills
     * 100 and 200 into the range fields. releaseId is only put into the bean on this path. A code
     * outside the switch cases leaves its label empty.
     */
    public final void fillDemandData() {
        etName.setText(demand.getCustomerName());
        etTel.setText(demand.getCustomerMobile());
        tvHousingArea.setText(demand.getAreaName());
        //提交需求数据
        demandBean.setAreaId(demand.getAreaId());
        demandBean.setReleaseType(demand.getReleaseType());
        demandBean.setReleaseId(demand.getReleaseId());
        switch (demand.getReleaseType()){
            case 1:
                tvHousingType.setText("写字楼");
                break;
            case 2:
                tvHousingType.setText("商铺");
                break;
            case 3:
                tvHousingType.setText("厂房");
                break;
            case 4:
                tvHousingType.setText("酒店");
                break;
            case 5:
                tvHousingType.setText("公寓");
                break;
            default:
                break;
        }
        tvHousingArea.setText(demand.getAreaName());
        //提交需求数据
        demandBean.setAreaId(demand.getAreaId());


        //面积
        String[] area=demand.getReleaseArea().split("-");
        etAreaStart.setText(area[0]);
        etAreaEnd.setText(area[1]);
        //价格
        String[] price=demand.getReleaseBudget().split("-");
        etBuggetStart.setText(price[0]);
        etBuggetEnd.setText(price[1]);


        //提交需求数据
        demandBean.setRenovationType(demand.getRenovationType());
        //提交需求数据
        demandBean.setCooperationProgram(demand.getCooperationProgram());
        switch (demand.getRenovationType()){
            case 1:
                tvFitment.setText("简装");
                break;
            case 2:
                tvFitment.setText("精装");
                break;
            case 3:
                tvFitment.setText("豪装");
                break;
            case 4:
                tvFitment.setText("无装修");
                break;
            default:
                break;
        }

        switch (demand.getCooperationProgram()){
            case 1:
                tvSchene.setText("10%");
                break;
            case 2:
                tvSchene.setText("20%");
                break;
            case 3:
                tvSchene.setText("30%");
                break;
            case 4:
                tvSchene.setText("40%");
                break;
            case 5:
                tvSchene.setText("50%");
                break;
            default:
                break;
        }

        etRemark.setText(demand.getOtherNeeds());
    }

    @OnClick({R.id.rl_type, R.id.rl_area, R.id.rl_fitment, R.id.rl_scheme, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_type:
                titles=new ArrayList<>();
                idList=new ArrayList<>();
                idList.add(1);
                idList.add(2);
                idList.add(3);
                idList.add(4);
                idList.add(5);
                titles.add("写字楼");
                titles.add("商铺");
                titles.add("厂房");
                titles.add("酒店");
                titles.add("公寓");
                // The type argument selects the bean field that showOptionPopup sets: 1 for
                // release type, 3 for renovation type, and 4 falls into the cooperation branch.
                showOptionPopup(titles,idList,1,tvHousingType);
                break;
            case R.id.rl_area:
                showAreaPopup();
                break;
            case R.id.rl_fitment:
                titles=new ArrayList<>();
                idList=new ArrayList<>();
                idList.add(1);
                idList.add(2);
                idList.add(3);
                idList.add(4);
                titles.add("简装");
                titles.add("精装修");
                titles.add("豪装");
                titles.add("无装修");
                showOptionPopup(titles,idList,3,tvFitment);
                break;
            case R.id.rl_scheme:
                titles=new ArrayList<>();
                idList=new ArrayList<>();
                idList.add(1);
                idList.add(2);
                idList.add(3);
                idList.add(4);
                idList.add(5);
                titles.add("10%");
                titles.add("20%");
                titles.add("30%");
                titles.add("40%");
                titles.add("50%");
                showOptionPopup(titles,idList,4,tvSchene);
                break;
            case R.id.tv_ok:
                // Each check returns at its first failure with its own toast, so the bean is
                // filled and sent only when every check passes.
                if (TextUtils.isEmpty(etName.getText().toString())||TextUtils.isEmpty(etAreaEnd.getText().toString())){
                    AppUtils.showToast("电话或姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etTel.getText().toString())||TextUtils.isEmpty(etAreaEnd.getText().toString())){
                    AppUtils.showToast("请输入电话");
                    return;
                }
                if (TextUtils.isEmpty(etAreaStart.getText().toString())||TextUtils.isEmpty(etAreaEnd.getText().toString())){
                    AppUtils.showToast("请输入面积");
                    return;
                }
                if (TextUtils.isEmpty(etBuggetStart.getText().toString())||TextUtils.isEmpty(etBuggetEnd.getText().toString())){
                    AppUtils.showToast("请输入预算");
                    return;
                }
                // A start above the end is rejected by checking whether start minus end is
                // positive: 200 and 100 give 100 and are refused, while 100 and 100 give 0 and
                // pass.
                try {
                    BigDecimal areaStart=new BigDecimal(etAreaStart.getText().toString());
                    if (areaStart.subtract(new BigDecimal(etAreaEnd.getText().toString())).doubleValue()>0){
                        AppUtils.showToast("面积区间不正确");
                        return;
                    }
                    BigDecimal budgetStart=new BigDecimal(etBuggetStart.getText().toString());
                    if (budgetStart.subtract(new BigDecimal(etBuggetEnd.getText().toString())).doubleValue()>0){
                        AppUtils.showToast("预算价格区间不正确");
                        return;
                    }
                } catch (NumberFormatException e) {
                    // The number fields still take text such as a lone "." that is no number.
                    AppUtils.showToast("请输入正确的面积和预算");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    AppUtils.showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    AppUtils.showToast("请输入电话");
                    return;
                }
                // The phone format is checked only after the emptiness checks, so an empty number
                // gets the "enter phone" message instead.
                if (!PhoneFormatCheckUtils.isChinaPhoneLegal(etTel.getText().toString())) {
                    AppUtils.showToast("手机号不合法");
                    return;
                }
                // The text views are the only record of whether a pick was made; the bean's
                // defaults do not count, and an empty label blocks the submit.
                if (TextUtils.isEmpty(tvHousingType.getText().toString())) {
                    AppUtils.showToast("请选择类型");
                    return;
                }
                if (TextUtils.isEmpty(tvHousingArea.getText().toString())) {
                    AppUtils.showToast("请选择区域");
                    return;
                }
                if (TextUtils.isEmpty(tvFitment.getText().toString())) {
                    AppUtils.showToast("请选择装修情况");
                    return;
                }
                if (TextUtils.isEmpty(tvSchene.getText().toString())) {
                    AppUtils.showToast("请选择装合作方案");
                    return;
                }
                demandBean.setCustomerName(etName.getText().toString());
                demandBean.setCustomerMobile(etTel.getText().toString());
                demandBean.setOtherNeeds(etRemark.getText().toString());

                // The ranges are sent as the typed text, not as the parsed BigDecimal values.
                demandBean.setReleaseAreaMin(etAreaStart.getText().toString());
                demandBean.setReleaseAreaMax(etAreaEnd.getText().toString());
                demandBean.setReleaseBudgetMin(etBuggetStart.getText().toString());
                demandBean.setReleaseBudgetMax(etBuggetEnd.getText().toString());
                Log.e("需求数据",new Gson().toJson(demandBean));
                // Both calls report back through showDemandResult.
                if (demand==null){
                    presenter.issueDemand(demandBean);
                }else {
                    presenter.modifyDemand(demandBean);
                }

                break;
            default:
                break;
        }
    }

    public void updateAreaText(){
        tvHousingArea.setText(areaPath);
    }

    /**
     * The state is reset first so each opening starts from level 1 with area id 16 and an empty
     * path. The listener is attached before the first loadAreas call, and that call's reply fills
     * the adapter.
     */
    public final void showAreaPopup(){
        level=1;
        page=1;
        areaPath="";
        areaId=16;
        areaPopup = new AreaPopup(IssueDemandActivity.this);
        areaPopup.init(tvHousingType);
        recyclerView =(RecyclerView) areaPopup.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(IssueDemandActivity.this));
        areaAdapter = new AreaListAdapter();
        recyclerView.setAdapter(areaAdapter);
        areaPopup.showPopup();
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Trace: the first list arrives and page becomes 2, so a click gives level 1 and
                // loads its children. The second list makes page 3, so the next click gives level
                // 2 and closes the popup.
                selectedPosition=position;
                //根据已加载的层数确定当前级别
                if (page==1||page==2){
                    level=1;
                }else if (page==3){
                    level=2;
                }else {
                    level=3;
                }
                List<AreaListBean> dataBeans=adapter.getData();
                // Names are appended without a separator, so picking two entries leaves both names
                // joined in areaPath.
                areaPath+= dataBeans.get(position).getName();
                areaId=dataBeans.get(position).getId();
                demandBean.setAreaId(areaId);
                areaAdapter.setSelectedPosition(position);
                //如果最后一级或者选择的是所选区域直接关闭选择
                if (level==2||position==0){
                    areaPopup.dismiss();
                }
                // A level-1 pick is remembered in previousAreaId so that choosing the first entry
                // at level 2 sends the parent's id. Choosing the first entry at level 1 sends the
                // default 16 instead of the clicked id.
                if (level==1){
                    previousAreaId=dataBeans.get(position).getId();
                    if (position==0){//选择全部时使用默认id
                        demandBean.setAreaId(16);
                    }
                }else if (level==2){
                    if (position==0){//选择全部直接设置上一级的id
                        demandBean.setAreaId(previousAreaId);
                    }
                }
                // The next level is requested even after the popup closes, and its reply still
                // reaches showAreaList.
                presenter.loadAreas(level,areaId);

            }
        });
        presenter.loadAreas(level,areaId);
    }


    /**
     * 显示选项弹窗，确认后把所选值写入需求数据
     */
    public void showOptionPopup(List<String> titles,List<Integer> values,int type,TextView textView) {
        LoopPickerPopup loopViewPopwindow = new LoopPickerPopup(IssueDemandActivity.this);
        loopViewPopwindow.setValues(values);
        loopViewPopwindow.setItems(titles);
        loopViewPopwindow.setTitle(" ");
        loopViewPopwindow.show(rlArea);
        loopViewPopwindow.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the titles parameter captured by this listener, not the activity's titles
                // field, so a later rebuild of the field does not change this popup.
                textView.setText(titles.get(loopViewPopwindow.selectedIndex));
                loopViewPopwindow.dismiss();
                //提交需求数据
                if (type==1){
                    demandBean.setReleaseType(values.get(loopViewPopwindow.selectedIndex));
                }else if (type==2){
                }else if (type==3){
                    demandBean.setRenovationType(values.get(loopViewPopwindow.selectedIndex));
                }else {
                    demandBean.setCooperationProgram(values.get(loopViewPopwindow.selectedIndex));
                }



            }
        });

    }

    @Override
    public void showDemandResult(BaseData data) {
        // Used for both a new and a modified demand. Subscribers to "issueSuccess" get the post
        // after finish has been requested.
        AppUtils.showToast("发布成功");
        finish();
        EventBus.getDefault().post("issueSuccess");
    }

    @Override
    public void showAreaList(List<AreaListBean> areaListBeans) {
        // The counter rises on every reply, including the first, and onItemClick derives the level
        // from it.
        page++;
        // An empty reply means there is no deeper level. The popup closes, and the field shows the
        // area name of the last clicked entry in the list still held by the adapter. The adapter
        // is then replaced by a list holding only the added first entry.
        if (areaListBeans.size() == 0) {
            areaPopup.dismiss();
            List<AreaListBean> shownBeans = areaAdapter.getData();
            tvHousingArea.setText(shownBeans.get(selectedPosition).getAreaName());
        }
        // Inserting at index 0 shifts every server entry down by one, which is why onItemClick
        // treats position 0 as the "全部" entry.
        areaListBeans.add(0, new AreaListBean(null, "全部","全部"));//默认添加全部
        areaAdapter.setNewData(areaListBeans);
    }

    @Override
    public void showDemandList(DemandListBean demandListBean) {

    }

    @Override
    public void showDemandDetail(DemanddetailBean demandsDataBean) {

    }

    @Override
    public void showDemandListAgain(DemandListBean demandListBean) {

    }

    @Override
    public void showMyRecommend(MyRecommendBean myRecommendBean) {

    }

    @Override
    public void showDemandIsInfo(IsInfoBean isInfoBean) {

    }

    @Override
    public void showDemandStatus(BaseData baseData, int type) {

    }
}
