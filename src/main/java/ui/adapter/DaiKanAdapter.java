/*
 * Binds follow-up note rows on the item_with_glass_note layout and leaves only the first row's
 * note field editable.
 */
package ui.adapter;

import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.DaiKanListBean;

public class DaiKanAdapter extends BaseQuickAdapter<DaiKanListBean.HousingFollowsBean,BaseViewHolder> {
    public DaiKanAdapter() {
        super(R.layout.item_with_glass_note);
    }

    @Override
    public void convert(BaseViewHolder helper, DaiKanListBean.HousingFollowsBean item) {

        EditText et_note = helper.getView(R.id.et_note);
        TextView tv_save = helper.getView(R.id.tv_save);
        TextView tv_add_note = helper.getView(R.id.tv_add_note);
        // Position 0 is editable and every later row is disabled, which also resets recycled views
        // that were once the first row.
        if(helper.getAdapterPosition()==0){
            et_note.setEnabled(true);
        }else{
            et_note.setEnabled(false);
        }


    }
}
