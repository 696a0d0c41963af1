/*
 * Lists rules, one row each: the rule's type name as title and its integration value with a "积分"
 * suffix, e.g. 10 becomes "10积分".
 */
package ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.RulesBean;

public class RulesAdapter extends BaseQuickAdapter<RulesBean, BaseViewHolder> {
    public RulesAdapter() {
        super(R.layout.item_rules);
    }


    @Override
    public void convert(BaseViewHolder helper, RulesBean item) {
       helper.setText(R.id.tv_title, item.getTypeName());
       helper.setText(R.id.tv_des, item.getIntegration()+"积分");
    }
}
