/*
 * Binds nearby building rows into item_near_floor with a rounded image, the floor name and a
 * minimum rent price whose number and unit get different colours.
 */
package ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseApp;
import com.fy.fyzf.bean.NearHousingBean;
import com.fy.fyzf.utils.MathUtils;

import app.image.ImageLoader;

/**
 * 附近楼盘适配器
 */
public class NearFloorAdapter extends BaseQuickAdapter<NearHousingBean.ListBean, BaseViewHolder> {


    public NearFloorAdapter() {
        super(R.layout.item_near_floor);
    }

    @Override
    public void convert(BaseViewHolder helper, NearHousingBean.ListBean item) {
        // This plain load is always followed by a rounded load or a placeholder on the same
        // ImageView.
        ImageLoader.loadImage(item.getFloorImage(), helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.getFloorName());
        // A null floor image shows the housing_nodata resource; otherwise the image loads with
        // radius 10 through the app context.
        if (item.getFloorImage() == null) {
            ImageLoader.loadRoundedResource(R.mipmap.housing_nodata, helper.getView(R.id.iv_logo), 10f);
        } else {
            ImageLoader.loadRoundedWithContext(BaseApp.getContext(), 10, item.getFloorImage(), helper.getView(R.id.iv_logo));
        }
        String price;
        price = MathUtils.rvZeroAndDot(item.getMinRentPrice()) + "元/m²/天";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(price);
        // The first span ends at the formatted number's length: for a formatted price "8", it
        // covers index 0 to 1, and the second span runs from 1 to the end of the string.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7E00")), 0, MathUtils.rvZeroAndDot(item.getMinRentPrice()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#989897")), MathUtils.rvZeroAndDot(item.getMinRentPrice()).length(), price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_price, spannableStringBuilder);
    }
}
