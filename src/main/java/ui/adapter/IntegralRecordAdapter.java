/*
 * Binds one points-history entry to each row: an action label chosen by record type, the creation
 * time, the remaining balance, and the points change with its sign. The balance text is recoloured
 * on every bind, using the application context's resources.
 */
package ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseApp;
import com.fy.fyzf.bean.IntegralRecordBean;

public class IntegralRecordAdapter extends BaseQuickAdapter<IntegralRecordBean.ListBean, BaseViewHolder> {
    public IntegralRecordAdapter() {
        super(R.layout.item_exchange_record);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralRecordBean.ListBean item) {


        // Type codes 0–8 map to fixed labels, for example 0 for check-in, 1 for adding a listing
        // and 5 for redeeming a product. Any other code sets no name text.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.tv_name, "签到");
                break;
            case 1:
                helper.setText(R.id.tv_name, "添加房源");
                break;
            case 2:
                helper.setText(R.id.tv_name, "添加房源跟进");
                break;
            case 3:
                helper.setText(R.id.tv_name, "添加房源图片");
                break;
            case 4:
                helper.setText(R.id.tv_name, "添加客源");
                break;
            case 5:
                helper.setText(R.id.tv_name, "兑换商品");
                break;
            case 6:
                helper.setText(R.id.tv_name, "分享房源");
                break;
            case 7:
                helper.setText(R.id.tv_name, "发布需求");
                break;
            case 8:
                helper.setText(R.id.tv_name, "匹配房源");
                break;

            default:
                break;
        }
        helper.setText(R.id.tv_time, item.getCreateTime());
        TextView tvStatus = helper.getView(R.id.tv_status);
        tvStatus.setTextColor(BaseApp.getContext().getResources().getColor(R.color.app_color_f6));
        // A remaining balance of 120 reads "剩余120积分" (120 points left).
        tvStatus.setText("剩余" + item.getEndIntegration() + "积分");
        // changeType 0 gets a plus sign and any other value a minus sign. For example, 10 points
        // with changeType 1 shows "-10".
        if (item.getChangeType() == 0) {
            helper.setText(R.id.tv_integral, "+" + item.getIntegration());
        } else {
            helper.setText(R.id.tv_integral, "-" + item.getIntegration());
        }
    }
}
