/*
 * Declares a row adapter for follow-up notes on the item_with_glass_note layout. convert binds
 * nothing, so rows show the layout's default content.
 */
package ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.DaiKanListBean;

public class ChildAdapter extends BaseQuickAdapter<DaiKanListBean.HousingFollowsBean,BaseViewHolder> {
    public ChildAdapter() {
        super(R.layout.item_with_glass_note);
    }

    @Override
    public void convert(BaseViewHolder helper, DaiKanListBean.HousingFollowsBean item) {

    }
}
