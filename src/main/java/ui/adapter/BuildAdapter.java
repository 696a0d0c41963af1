/*
 * Shows building types with their counts as selectable chips. The row at selectedPosition gets the
 * theme's rounded background with white text. The other rows get the unselected background with a
 * dark name and a grey count.
 */
package ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.BuildTypeBean;

public class BuildAdapter extends BaseQuickAdapter<BuildTypeBean,BaseViewHolder> {

    public int selectedPosition = 0;
    public Context context;
    public BuildAdapter(Context context) {
        super(R.layout.item_build_select);
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows so the previous selection loses its highlight.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, BuildTypeBean item) {

        // Both branches set the background and both text colours, so a recycled view never keeps
        // the other state's styling.
        if(selectedPosition==helper.getAdapterPosition()){
            helper.itemView.setBackground(context.getResources().getDrawable(R.drawable.theme_back_round3));
            helper.setTextColor(R.id.tv_name,Color.WHITE);
            helper.setTextColor(R.id.tv_count,Color.WHITE);
        }else{
            helper.itemView.setBackground(context.getResources().getDrawable(R.drawable.select_false));
            helper.setTextColor(R.id.tv_name, Color.parseColor("#353433"));
            helper.setTextColor(R.id.tv_count, Color.parseColor("#9B9B99"));

        }
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_count,item.getCount());
    }

}
