/*
 * Lists nearby AMap points of interest, each with an icon chosen by the category the caller has
 * selected. selectedType applies to all rows at once, so setSelectedType rebinds the whole list.
 * Each row's text comes from PoiItem.toString().
 */
package ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;

public class AroundAdapter extends BaseQuickAdapter<PoiItem,BaseViewHolder> {
    public Context context;

    public int selectedType = 0;
    public AroundAdapter(Context context) {
        super(R.layout.item_around);
        this.context = context;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
        // The icon depends on the adapter-wide type rather than on the item, so every visible row
        // must be rebound.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, PoiItem item) {
        TextView textView = helper.getView(R.id.tv_name);
        // Types 0 to 4 map to the bus, catering, hotel, bank and health icons. Any other value
        // leaves the row's existing drawable in place, so a recycled row keeps its previous icon.
        switch (selectedType){
            case 0:
                textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_bus),null,null,null);
                break;
            case 1:
                textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_catering),null,null,null);
                break;
            case 2:
                textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_hotel),null,null,null);
                break;
            case 3:
                textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_bank),null,null,null);
                break;
            case 4:
                textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_health),null,null,null);
                break;
        }

        helper.setText(R.id.tv_name,item.toString());
    }
}
