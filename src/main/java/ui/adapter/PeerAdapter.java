/*
 * Fills each item_peer row from one peer demand. The poster's avatar, name, company, remark and
 * response count go straight into views. Area name, size, daily budget and renovation type are
 * gathered into a string list shown as tags in a TagFlowLayout. Numeric release-type and
 * cooperation-program codes become fixed labels, and taps on the recommend label go to the
 * adapter's item-child click listener.
 */
package ui.adapter;

import android.content.Context;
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

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PeerAdapter extends BaseQuickAdapter<DemandListBean.ListBean, BaseViewHolder> {
    /**
     * Used only to get a LayoutInflater for the tag views built in convert.
     */
    public Context context;

    public PeerAdapter(Context context) {
        super(R.layout.item_peer);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder helper, DemandListBean.ListBean item) {
        //头像
        ImageLoader.loadImage(item.getUserPortrait(), helper.getView(R.id.iv_head));
       //标签
        TagFlowLayout flowLayout= helper.getView(R.id.flowlayout);
        helper.setText(R.id.tv_name,item.getUserName());
        //有 isMy 时显示查看，否则显示我要推荐
        if(item.getIsMy()!=null){
            helper.setText(R.id.tv_recommend,"查看");

        }else {
            helper.setText(R.id.tv_recommend,"我要推荐");
        }
        // Tags appear in insertion order: the area name when present, then size in m², then the
        // daily budget, then the renovation label, e.g. "120m²", "300元/天", "精装".
        List<String> list=new ArrayList<>();
        if(item.getAreaName()!=null){
            list.add(item.getAreaName());
        }
        list.add(item.getReleaseArea()+"m²");
        list.add(item.getReleaseBudget()+"元/天");
        // Registers tv_recommend so its taps reach the OnItemChildClickListener rather than the
        // row's item click.
        helper.addOnClickListener(R.id.tv_recommend);
        // Codes 0 to 4 each add one label; any other code adds no renovation tag.
        switch (item.getRenovationType()){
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
            // Only codes 1 and 2 set tv_type; other codes set no text.
            switch (item.getReleaseType()){
            case 1:
               helper.setText(R.id.tv_type,"写字楼");
                break;
            case 2:
                helper.setText(R.id.tv_type,"联合办公");
                break;

        }
        //添加标签
        flowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String
                    s) {

                // Inflating with flowLayout as parent but attach set to false gives the tag the
                // parent's layout params while TagFlowLayout adds the view itself.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_peer_tab, flowLayout, false);
                tv.setText(list.get(position));
                return tv;
            }
        });
        //公司
        helper.setText(R.id.tv_company,item.getCompanyName());
        // A null program sets no scheme text; codes 1 to 5 show shares of 10% to 50% in steps of
        // 10.
        if(item.getCooperationProgram()!=null){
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
        if (item.getOtherNeeds()!= null) {
            helper.setText(R.id.tv_remark, item.getOtherNeeds());
        } else {
            helper.setText(R.id.tv_remark, "暂无其他要求描述，详情请去电咨询。");
        }
        // E.g. a response count of 3 shows "已收到3条推荐".
        helper.setText(R.id.responce_count,"已收到"+item.getResponseCount()+"条推荐");

    }
}
