/*
 * Binds the houses listed under a demand detail into item_my_demand_detail, showing floor name,
 * area with area name, and creation time. The look and sign buttons are exposed as child clicks
 * for the adapter's item-child click listener.
 */
package ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.DemanddetailBean;

public class MydemandDetailAdapter extends BaseQuickAdapter<DemanddetailBean.PublisherDetailsReleaseVoBean.ListBeanX, BaseViewHolder> {

    public MydemandDetailAdapter() {
        super(R.layout.item_my_demand_detail);
    }

    @Override
    public void convert(BaseViewHolder helper, DemanddetailBean.PublisherDetailsReleaseVoBean.ListBeanX item) {
        helper.setText(R.id.tv_name,item.getFloorName());
        helper.setText(R.id.tv_company,item.getHousingArea()+"m²"+"  |  "+item.getAreaName());
        helper.setText(R.id.tv_time,item.getCreateTime());
        helper.addOnClickListener(R.id.tv_look);
        helper.addOnClickListener(R.id.tv_sign);
    }


}
