/*
 * Lists price filter titles and draws the one selected row in the theme color, every other row
 * gray.
 */
package ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseApp;
import com.fy.fyzf.bean.PriceFilterBean;

public class PriceFilterAdapter extends BaseQuickAdapter<PriceFilterBean, BaseViewHolder> {
    public PriceFilterAdapter() {
        super(R.layout.item_price_filter);
    }

    /**
     * Compared with getAdapterPosition, so it must count positions the same way, header views
     * included; -1 before any selection.
     */
    public int selectedPosition = -1;
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so the previously highlighted one turns gray again.
        notifyDataSetChanged();
    }


    @Override
    public void convert(BaseViewHolder helper, PriceFilterBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
       if( selectedPosition==helper.getAdapterPosition()){
           helper.setTextColor(R.id.tv_title, BaseApp.getContext().getResources().getColor(R.color.color_theme));
       }
       else {
           helper.setTextColor(R.id.tv_title, Color.GRAY);
       }
    }
}
