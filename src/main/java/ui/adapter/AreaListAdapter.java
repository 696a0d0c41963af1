/*
 * Renders a single-choice filter list of areas or subway lines. The static
 * HouseResouceFragment.areaMode decides which name field is shown. selectedPosition decides which
 * row is drawn in the theme colour, and the rest are drawn black. Callers move the highlight with
 * setSelectedPosition and read the chosen bean's id with getSelectedId.
 */
package ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.AreaListBean;

import ui.fragment.HouseResouceFragment;

public class AreaListAdapter extends BaseQuickAdapter<AreaListBean,BaseViewHolder> {
    public int selectedPosition = 0;

    public AreaListAdapter() {
        super(R.layout.item_area_filter);
    }

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        // Redraws every row, because both the old and the new highlighted row must change colour.
        notifyDataSetChanged();
    }

    /**
     * With no row selected (-1) or an empty list it yields 0.
     */
    public Integer getSelectedId(){
        if(getData().size()>0){
            if (selectedPosition>=0){
              return   getData().get(selectedPosition).getId();
            }

            return 0;
        }
        return 0;
    }


    @Override
    public void convert(BaseViewHolder helper, AreaListBean item) {
        // An areaMode of 1 shows the area name; any other value shows the subway name.
        if(HouseResouceFragment.areaMode==1){
            helper.setText(R.id.tv_name,item.getName());
        }else{
            helper.setText(R.id.tv_name,item.getSubwayName());
        }
        TextView tv_name = helper.getView(R.id.tv_name);
        if(selectedPosition== helper.getAdapterPosition()){
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        }else{
            tv_name.setTextColor(Color.BLACK);
        }

    }
}
