/*
 * Draws a single-choice list of options as radio buttons. selectedPosition marks the checked row,
 * and the last row also shows a remark field.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;

public class CheckBoxAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public int selectedPosition = 0;
    public CheckBoxAdapter(Context context) {
        super(R.layout.item_checkbos);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows so that only the new position shows as checked.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        RadioButton checkbox = helper.getView(R.id.checkbox);
        EditText et_remark = helper.getView(R.id.et_remark);
        checkbox.setText(item);
        // Only the final item shows the remark box: with three items, position 2 shows it and
        // positions 0 and 1 hide it.
        if(helper.getAdapterPosition()==getItemCount()-1){
            et_remark.setVisibility(View.VISIBLE);
        }else{
            et_remark.setVisibility(View.GONE);
        }

        if(selectedPosition==helper.getAdapterPosition()){
            checkbox.setChecked(true);
        }else{
            checkbox.setChecked(false);

        }


    }
}
