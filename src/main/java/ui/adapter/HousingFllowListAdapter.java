/*
 * Binds one follow-up record to each row as three labelled lines: staff name, follow-up time and
 * follow-up remark.
 */
package ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.HousingFllowListBean;

public class HousingFllowListAdapter extends BaseQuickAdapter<HousingFllowListBean.ListBean, BaseViewHolder> {
    public HousingFllowListAdapter() {
        super(R.layout.item_housing_fllow);
    }

    @Override
    public void convert(BaseViewHolder helper, HousingFllowListBean.ListBean item) {
        // A null user name becomes an empty string after the label. Time and remark are joined
        // directly, so a null in either shows as "null".
        helper.setText(R.id.tv_staff_name,"员工姓名："+(item.getUserName() == null ? "":item.getUserName()));
        helper.setText(R.id.tv_follow_time,"跟进时间："+item.getFollowTime());
        helper.setText(R.id.tv_follow_content,"跟进内容："+item.getFollowRemark());
    }
}
