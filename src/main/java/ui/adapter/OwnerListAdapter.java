/*
 * Binds owner entries into item_add_owner as labelled name, phone and remark lines, showing a
 * placeholder remark when none is stored.
 */
package ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.OwnerListBean;

public class OwnerListAdapter extends BaseQuickAdapter<OwnerListBean.ListOwnerVosBean,BaseViewHolder> {
    public OwnerListAdapter() {
        super(R.layout.item_add_owner);
    }

    @Override
    public void convert(BaseViewHolder helper, OwnerListBean.ListOwnerVosBean item) {
        String remark;
        // A null remark becomes 无, so the remark label never reads null.
        if (item.getOwnerRemark() == null){
            remark = "无";
        }else{
            remark = item.getOwnerRemark();
        }
        helper.setText(R.id.tv_owner_name,"业主姓名："+item.getOwnerName());
        helper.setText(R.id.tv_tel,"电话号："+item.getOwnerMobile());
        helper.setText(R.id.tv_remark,"备注："+remark);
    }
}
