/*
 * Binds housing list rows into item_match_house and shows, per row, either the collection star
 * (type 1) or a selection CheckBox (any other type). The selection mode is fixed at construction.
 * In single-select mode, selectedPosition holds one adapter position and the whole list is rebound
 * when it changes. In multi-select mode, each item's own check flag drives its CheckBox, and
 * getCheckedHousingIds later scans those flags to collect housing ids. Each price is a two-colour
 * spannable whose first span covers only the number.
 */
package ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.utils.MathUtils;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchHousingAdapter extends BaseQuickAdapter<HousesListBean.ListBean, BaseViewHolder> {
    private int type;

    /**
     * Adapter position of the one checked row in single-select mode; -1 matches no position, so no
     * row starts checked.
     */
    private int selectedPosition = -1;
    public Map<Integer, Boolean> checkedStates = new HashMap<>();
    private SparseBooleanArray selectMap = new SparseBooleanArray();


    //单选 还是 多选
    private boolean multiSelect;
    /**
     * Buffer that getCheckedHousingIds clears and refills on every call, so a list returned
     * earlier changes on the next call.
     */
    private ArrayList<Integer> selectedIds = new ArrayList<>();

    /**
     * type 1 shows the star instead of the CheckBox, and multiSelect decides whether checks come
     * from item flags or from selectedPosition; the context argument is not stored.
     */
    public MatchHousingAdapter(Context context, int type, boolean multiSelect) {
        super(R.layout.item_match_house);
        this.type = type;
        this.multiSelect = multiSelect;
        init();
    }

    /**
     * Only affects rows when multiSelect is false; notifyDataSetChanged is used because both the
     * newly checked row and the previously checked row must be rebound.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 初始化
     */
    public void init() {
    }

    @Override
    public void convert(final BaseViewHolder helper, HousesListBean.ListBean item) {
        // Registered child clicks go to the adapter's item-child click listener, which is where
        // share and star taps are handled.
        helper.addOnClickListener(R.id.share_wx);
        helper.addOnClickListener(R.id.share_pyq);
        helper.addOnClickListener(R.id.iv_star);
        helper.setText(R.id.tv_name, item.getFloorName() + " " + item.getHousingNo());
        CheckBox checkBox = helper.getView(R.id.iv_select);
        ImageView star = helper.getView(R.id.iv_star);

        if (type == 1) {
            star.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
        } else {
            star.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
        }

        // Any non-null collection value shows icon_star; null shows star_gray.
        if (item.getCollection() == null) {
            star.setBackgroundResource(R.mipmap.star_gray);
        } else {
            star.setBackgroundResource(R.mipmap.icon_star);
        }


        //选中
        if (!multiSelect) {
            //单选
            if (selectedPosition == helper.getAdapterPosition()) {
                checkBox.setChecked(true);
            } else {
                // Other rows are set unchecked explicitly because a recycled view keeps the
                // CheckBox state of the row it showed before.
                checkBox.setChecked(false);
            }
        } else {
            //多选
            checkBox.setChecked(item.isCheck());
        }


        helper.setText(R.id.tv_address, item.getHousingArea() + "m² | " + item.getFloorName());
        String price;
        // A null rent price shows as 0; otherwise MathUtils.rvZeroAndDot formats it before the
        // unit is appended.
        if (item.getRentPrice() == null) {
            price = "0";
        } else {
            price = MathUtils.rvZeroAndDot(item.getRentPrice());
        }

        String allPrice;

        // Purpose 0 gets the rent suffix, 1 the sale suffix, and every other value the
        // rent-or-sale suffix, all after the same per-square-metre-per-day unit.
        if (item.getHousingPurpose() == 0) {
            allPrice = price + "元/m²/天(租)";
        } else if (item.getHousingPurpose() == 1) {
            allPrice = price + "元/m²/天(售)";
        } else {
            allPrice = price + "元/m²/天(可租可售)";
        }

        // Only renovation types 1 to 3 set tv_status; any other value leaves the text unchanged.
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

        SpannableStringBuilder builder = new SpannableStringBuilder(allPrice);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#DF2627"));
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#353535"));
        // Span bounds rely on allPrice starting with price: for price "3" with the rent suffix,
        // redSpan covers index 0 to 1 and blackSpan runs from 1 to the end.
        builder.setSpan(redSpan, 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(blackSpan, price.length(), allPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_price, builder);

        // Area name and subway name are joined with no separator before the nearby suffix.
        helper.setText(R.id.tv_location, item.getParentAreaName() + item.getSubwayName() + "附近");
        ImageLoader.loadRoundedImage(item.getHousingImage(), helper.getView(R.id.iv_logo), 5f);
    }

    /**
     * Scans all data, not only visible rows, and adds housingId for each item whose check flag is
     * set, in list order; only multi-select mode drives the CheckBoxes from that flag.
     */
    public ArrayList<Integer> getCheckedHousingIds() {
        List<HousesListBean.ListBean> data = getData();
        selectedIds.clear();

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                selectedIds.add(data.get(i).getHousingId());
            }
        }
        return selectedIds;
    }
}
