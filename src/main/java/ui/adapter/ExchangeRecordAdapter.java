/*
 * Lists point-exchange records: the item title, the points with a leading minus, the creation time
 * and a status text.
 */
package ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.ExChangeRecordBean;

public class ExchangeRecordAdapter extends BaseQuickAdapter<ExChangeRecordBean.ListBean,BaseViewHolder> {
    public ExchangeRecordAdapter() {
        super(R.layout.item_exchange_record);
    }

    @Override
    public void convert(BaseViewHolder helper, ExChangeRecordBean.ListBean item) {
        helper.setText(R.id.tv_name,item.getMallTitle());
        helper.setText(R.id.tv_integral,"-"+item.getMallIntegral()+"积分");
        helper.setText(R.id.tv_time,item.getCreateTime());
        // Only status 1 counts as exchanged, and any other value shows the other label in grey.
        // Both branches set the text and the colour, so recycled rows never keep the previous
        // status.
        if(item.getExchangeStart()==1){
            helper.setText(R.id.tv_status,"已兑换");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#DF2627"));


        }else{
            helper.setTextColor(R.id.tv_status,Color.GRAY);
            helper.setText(R.id.tv_status,"未兑换");

        }
    }
}
