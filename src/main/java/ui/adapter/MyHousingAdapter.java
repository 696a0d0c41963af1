/*
 * Binds housing rows into the same item_match_house layout as the matching list, but only for
 * display: the star and the selection CheckBox are both hidden. Each row shows title, area, price,
 * renovation and location. The price text is a two-colour spannable whose first span covers only
 * the number. A null image falls back to a placeholder drawable, and both image paths use a 10f
 * corner radius.
 */
package ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.utils.MathUtils;

import app.image.ImageLoader;

import java.util.ArrayList;

public class MyHousingAdapter extends BaseQuickAdapter<HousesListBean.ListBean, BaseViewHolder> {


    private SparseBooleanArray selectMap = new SparseBooleanArray();
    private ArrayList<Integer> selectedIds = new ArrayList<>();

    /**
     * The context argument is not kept.
     */
    public MyHousingAdapter(Context context) {
        super(R.layout.item_match_house);
    }

    @Override
    public void convert(final BaseViewHolder helper, HousesListBean.ListBean item) {
        helper.addOnClickListener(R.id.share_wx);
        helper.addOnClickListener(R.id.share_pyq);
        helper.addOnClickListener(R.id.iv_star);
        helper.setText(R.id.tv_name, item.getFloorName() + " " + item.getHousingNo());
        ImageView star = helper.getView(R.id.iv_star);


        // The star still gets a child click listener above, but it is hidden here, so it receives
        // no taps.
        star.setVisibility(View.GONE);


        helper.setText(R.id.tv_address, item.getHousingArea() + "m² | " + item.getFloorName());
        String price;
        // A null rent price is shown as 0.
        if (item.getRentPrice() == null) {
            price = "0";
        } else {
            price = MathUtils.rvZeroAndDot(item.getRentPrice());
        }


        String allPrice;

        // Purpose 0 means the rent suffix, 1 the sale suffix, and anything else the rent-or-sale
        // suffix.
        if (item.getHousingPurpose() == 0) {
            allPrice = price + "元/m²/天(租)";
        } else if (item.getHousingPurpose() == 1) {
            allPrice = price + "元/m²/天(售)";
        } else {
            allPrice = price + "元/m²/天(可租可售)";
        }

        // Only renovation types 1 to 3 set tv_status; other values leave the text unchanged.
        switch (item.getRenovationType()) {
            case 1:
                helper.setText(R.id.tv_status, "简装");
                break;
            case 2:
                helper.setText(R.id.tv_status, "精装");
                break;
            case 3:
                helper.setText(R.id.tv_status, "豪装");
                break;
        }

        helper.getView(R.id.iv_select).setVisibility(View.GONE);

        SpannableStringBuilder builder = new SpannableStringBuilder(allPrice);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#DF2627"));
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#353535"));
        // Spans split at price.length(): for price "12", redSpan covers index 0 to 2 and blackSpan
        // the rest of allPrice.
        builder.setSpan(redSpan, 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(blackSpan, price.length(), allPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_price, builder);

        helper.setText(R.id.tv_location, item.getParentAreaName() + item.getSubwayName() + "附近");
        // A null image uses the housing_nodata resource, so the row still shows a logo.
        if (item.getHousingImage() == null) {
            ImageLoader.loadRoundedResource(R.mipmap.housing_nodata, helper.getView(R.id.iv_logo), 10f);
        } else {
            ImageLoader.loadRoundedImage(item.getHousingImage(), helper.getView(R.id.iv_logo), 10f);
        }

    }


}
