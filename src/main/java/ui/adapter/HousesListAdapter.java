/*
 * Binds one building to each row: floor name, area range with district and unit count, a
 * two-colour minimum daily rent, the nearby subway line and an image. As in the collection
 * adapter, the two share buttons are registered as child clicks for the hosting screen's listener.
 * The image falls back to a bundled placeholder when the item has none.
 */
package ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.HousesListBean;

import app.image.ImageLoader;

public class HousesListAdapter extends BaseQuickAdapter<HousesListBean.ListBean, BaseViewHolder> {

    /**
     * The Context argument is never used; only the item layout is handed to the base adapter.
     */
    public HousesListAdapter(Context context) {
        super(R.layout.item_house);
    }

    @Override
    public void convert(BaseViewHolder helper, HousesListBean.ListBean item) {
        helper.addOnClickListener(R.id.share_wx);
        helper.addOnClickListener(R.id.share_pyq);
        helper.setText(R.id.tv_name, item.getFloorName());
        // With a minimum of 50, a maximum of 200 and 3 units, this reads "50-200m² | <area>|3套",
        // where 套 counts units.
        helper.setText(R.id.tv_address, item.getMinHousingArea() + "-" + item.getMaxHousingArea() +
                "m²" + " | " + item.getAreaName() + "|"+item.getCountHousing()+"套");
        // The minimum rent string is used as it arrives, and its length decides where the two
        // colour spans meet.
        String price = item.getMinRentPrice();
        String s = price + "元/m²/天";
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7E00")), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#353535")), price.length(),
                s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_price, style);
        helper.setText(R.id.tv_location, item.getSubwayName() + "地铁附近");
        // Rows without an image URL show the bundled placeholder, drawn with the same corner
        // radius of 10 as loaded images.
        if (item.getFloorImage() == null) {
            ImageLoader.loadRoundedResource(R.mipmap.housing_nodata, helper.getView(R.id.iv_logo), 10);
        }else {
            ImageLoader.loadRounded(item.getFloorImage(),helper.getView(R.id.iv_logo),10);
        }
    }
}
