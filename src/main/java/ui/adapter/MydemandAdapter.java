/*
 * Binds the user's own demand rows into item_my_demand. Each bind builds a list of tag strings
 * from the area name, area, budget and renovation type and passes it to a TagFlowLayout through an
 * inline TagAdapter. It then maps the release type and cooperation program codes to labels and
 * fills in time, remark and response count. Edit and delete taps are exposed as child clicks, and
 * removeItem drops a row with a removal animation.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.DemandListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的需求
 */
public class MydemandAdapter extends BaseQuickAdapter<DemandListBean.ListBean, BaseViewHolder> {
    public MydemandAdapter() {
        super(R.layout.item_my_demand);
    }
    /**
     * Removes the item from the data first, then notifies at the same index; an out-of-range
     * position throws IndexOutOfBoundsException.
     */
    public void removeItem(int position){
        getData().remove(position);
        notifyItemRemoved(position);
    }
    @Override
    public void convert(BaseViewHolder helper, final DemandListBean.ListBean item) {
        final TagFlowLayout flowLayout = helper.getView(R.id.flowlayout);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        // A new tag list is built on each bind, so tags from a recycled row never carry over.
        final List<String> list = new ArrayList<>();
        list.add(item.getAreaName() );//区域
        list.add(item.getReleaseArea()+"m²");//面积
        list.add(item.getReleaseBudget()+"元/天");//价格
        // Codes 0 to 4 each add one renovation tag; any other code adds none, leaving three tags.
        switch (item.getRenovationType()){ //装修类型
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
                break;case 4:
                list.add("无装修");
                break;
        }
        // Release types 1 to 5 set tv_type; other values leave the text unchanged.
        switch (item.getReleaseType()){
            case 1:
                helper.setText(R.id.tv_type,"写字楼");
                break;
            case 2:
                helper.setText(R.id.tv_type,"商铺");
                break;
            case 3:
                helper.setText(R.id.tv_type,"厂房");
                break;
            case 4:
                helper.setText(R.id.tv_type,"酒店");
                break;
            case 5:
                helper.setText(R.id.tv_type,"公寓");
                break;
        }
        flowLayout.setAdapter(new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated from item_peer_tab with the flow layout as parent but not
                // attached to it; mContext comes from BaseQuickAdapter.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_peer_tab, flowLayout, false);
                tv.setText(list.get(position));
                return tv;
            }
        });

        helper.setText(R.id.tv_time,item.getCreateTime());
        // A null cooperation program skips the switch, which would otherwise throw
        // NullPointerException while unboxing; codes 1 to 5 map to 10% through 50% in steps of 10.
        if (item.getCooperationProgram() != null){
            switch (item.getCooperationProgram()){
                case 1:
                    helper.setText(R.id.tv_peer_schme,"合作方案: 10%");
                    break;
                case 2:
                    helper.setText(R.id.tv_peer_schme,"合作方案: 20%");
                    break;
                case 3:
                    helper.setText(R.id.tv_peer_schme,"合作方案: 30%");
                    break;
                case 4:
                    helper.setText(R.id.tv_peer_schme,"合作方案: 40%");
                    break;
                case 5:
                    helper.setText(R.id.tv_peer_schme,"合作方案: 50%");
                    break;
            }
        }

        // A null otherNeeds is replaced with a default text saying there are no other
        // requirements.
        if (item.getOtherNeeds() != null){
            helper.setText(R.id.tv_remark,item.getOtherNeeds());
        }else{
            helper.setText(R.id.tv_remark,"暂无其他要求描述，详情请去电咨询。");
        }
        // responseCount is placed inside the received-recommendations text.
        helper.setText(R.id.responce_count,"已收到"+item.getResponseCount()+"条推荐");



    }
}
