/*
 * Renders one attendance day per row. The row shows the date with the weekday from its first
 * detail entry, the user name read from SharedPreferences, and up to three time lines for going
 * out, starting work and leaving work. Each detail entry's work type decides which line it fills.
 */
package ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.CheckWorkListBean;
import com.fy.fyzf.utils.DateUtils;
import com.fy.fyzf.utils.SPUtils;

import java.util.List;

public class CheckWorkRecordAdapter extends BaseQuickAdapter<CheckWorkListBean.ListBean,BaseViewHolder> {
    public CheckWorkRecordAdapter() {
        super(R.layout.item_checkwork_record_new);
    }

    @Override
    public void convert(BaseViewHolder helper, CheckWorkListBean.ListBean item) {
        // The weekday comes from the first detail entry, so each day's list needs at least one
        // entry.
        helper.setText(R.id.tv_date,DateUtils.formatDate(item.getDayTime())+"("+item.getDayCheckDetailsVos().get(0).getWeek()+")");

        // Every row shows the same stored name, which is empty when none has been saved.
        String  name = SPUtils.getInstance(mContext).getString("name", "");
        helper.setText(R.id.tv_name,name);

        LinearLayout llWork = helper.getView(R.id.ll_work);
        LinearLayout llOut = helper.getView(R.id.ll_out);
        LinearLayout llOff = helper.getView(R.id.ll_off);
        List<CheckWorkListBean.ListBean.DayCheckDetailsVosBean> vos = item.getDayCheckDetailsVos();
        // A recycled row may still show another day's entries, so all three start hidden.
        llWork.setVisibility(View.GONE);
        llOut.setVisibility(View.GONE);
        llOff.setVisibility(View.GONE);
        // Type 3 shows its creation time, while types 4 and 5 show their end time. Other types are
        // ignored, and when a type repeats, the last entry's time is shown.
        for (int i = 0; i <vos.size(); i++) {
            if(vos.get(i).getWorkType()==3){
                llOut.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_out_work,"外出时间 "+vos.get(i).getCreateTime());
            }else if(vos.get(i).getWorkType()==4){
                llWork.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_to_work,"上班时间 "+vos.get(i).getEndTime());
            }else if(vos.get(i).getWorkType()==5){
                llOff.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_off_work,"下班时间 "+vos.get(i).getEndTime());
            }
        }


    }
}
