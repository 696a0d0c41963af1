/*
 * Binds one rental unit to each row of a collection list: district name and unit number, area and
 * floor, a two-colour daily price, the nearby subway line and a rounded image. BaseQuickAdapter
 * calls convert for each row it shows. The two share buttons are registered as child clicks, so
 * taps on them reach the hosting screen's child-click listener instead of the row's click.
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
import com.fy.fyzf.utils.MathUtils;

import app.image.ImageLoader;

public class HousesCollectionAdapter extends BaseQuickAdapter<HousesListBean.ListBean, BaseViewHolder> {
    /**
     * The Context argument is never used; only the row layout goes to the base adapter.
     */
    public HousesCollectionAdapter(Context context) {
        super(R.layout.item_house_collection);
    }

    @Override
    public void convert(BaseViewHolder helper, HousesListBean.ListBean item) {
        helper.addOnClickListener(R.id.share_wx);
        helper.addOnClickListener(R.id.share_pyq);
        helper.setText(R.id.tv_name, item.getAreaName() + " " + item.getHousingNo());
        helper.setText(R.id.tv_address, MathUtils.rvZeroAndDot(item.getHousingArea()) + "m\u00B2" + " | " + item.getFloorName());
        String price;
        // A missing rent price is shown as "0" rather than being passed to MathUtils.rvZeroAndDot.
        if (item.getRentPrice() == null) {
            price = "0";
        } else {
            price = MathUtils.rvZeroAndDot(item.getRentPrice());
        }
        String s = price + "元/m²/天";
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        // The colour split falls at price.length(). For a price of "3.5", indices 0–3 take the
        // first colour and the unit suffix "元/m²/天" (yuan per square metre per day) takes the
        // second.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7E00")), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#353535")), price.length(),
                s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_price, style);
        helper.setText(R.id.tv_location, item.getSubwayName() + "地铁附近");

        ImageLoader.loadRounded(item.getHousingImage(), helper.getView(R.id.iv_logo), 10);
    }
}
