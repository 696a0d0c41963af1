/*
 * Binds each release entry of a demand detail into an item_all_recommend row. The portrait URL
 * goes through ImageLoader into the head image, and the name, company and creation time fill three
 * text fields unchanged.
 */
package ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.DemanddetailBean;

import app.image.ImageLoader;

public class AllDemandAdapter extends BaseQuickAdapter<DemanddetailBean.OtherDetailsReleaseBean.ListBean,BaseViewHolder> {
    public AllDemandAdapter() {
        super(R.layout.item_all_recommend);
    }

    @Override
    public void convert(BaseViewHolder helper, DemanddetailBean.OtherDetailsReleaseBean.ListBean item) {
        ImageLoader.load(item.getUserPortrait(),helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name,item.getUserName());
        helper.setText(R.id.tv_company,item.getCompanyName());
        helper.setText(R.id.tv_time,item.getCreateTime());

    }
}
