/*
 * Binds one housing unit to each row of a match list in one of two modes. When listType is 1 the
 * row shows a star button; any other value shows a checkbox. Each time a row is bound, convert
 * sets the item's check flag from whether it has a take-look record. getCheckedHousingIds later
 * collects the housing ids of every item whose flag is set. Price, purpose suffix and renovation
 * label are worked out per row. The share and star buttons are reported as child clicks.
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

public class HousingCollecAdapter extends BaseQuickAdapter<HousesListBean.ListBean, BaseViewHolder> {
    public Map<Integer, Boolean> checkStates;
    /**
     * Rewritten on every convert call, so it holds the formatted price of the last bound row.
     */
    public String price;
    /**
     * The same list object is cleared and refilled by each getCheckedHousingIds call, so a list
     * returned earlier changes along with it.
     */
    public ArrayList<Integer> checkedIds;
    public int listType;

    /**
     * listType is stored so convert can choose between star mode (1) and checkbox mode (anything
     * else).
     */
    public HousingCollecAdapter(Context context, int listType, boolean enableCheck) {
        super(R.layout.item_match_house);
        checkStates = new HashMap<>();
        new SparseBooleanArray();
        checkedIds = new ArrayList<>();

        this.listType = listType;
    }

    @Override
    public void convert(BaseViewHolder helper, HousesListBean.ListBean item) {
        helper.addOnClickListener(R.id.share_wx);
        helper.addOnClickListener(R.id.share_pyq);
        helper.addOnClickListener(R.id.iv_star);
        helper.setText(R.id.tv_name, item.getFloorName() + " " + item.getHousingNo());

        final CheckBox checkBox = helper.getView(R.id.iv_select);
        ImageView ivStar = helper.getView(R.id.iv_star);
        if (listType == 1) {
            ivStar.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
        } else {
            ivStar.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
        }
        // Houses already booked for a viewing are shown as checked and can't be clicked
        if (item.getTakeLook() == null) {
            // Each bind overwrites the item's check flag, so any value set earlier through
            // setCheck is replaced by the take-look state.
            item.setCheck(false);
            helper.itemView.setClickable(true);
        } else {
            item.setCheck(true);
            helper.itemView.setClickable(false);
        }
        final boolean ischecked = item.isCheck();
        checkBox.setChecked(ischecked);

        helper.setText(R.id.tv_address, item.getHousingArea() +
                "m²" + " | " + item.getFloorName());
        // A missing rent price becomes "0"; the value stays in the field for the span lengths
        // below.
        if (item.getRentPrice() == null) {
            price = "0";
        } else {
            price = MathUtils.rvZeroAndDot(item.getRentPrice());
        }

        String s;
        // Purpose 0 adds "(租)" (rent), 1 adds "(售)" (sale), and any other value adds the
        // rent-or-sale suffix. For example, price "2" with purpose 0 gives "2元/m²/天(租)".
        if (item.getHousingPurpose() == 0) {
            s = price + "元/m²/天(租)";
        } else if (item.getHousingPurpose() == 1) {
            s = price + "元/m²/天(售)";
        } else {
            s = price + "元/m²/天(可租可售)";
        }
        int renovationType = item.getRenovationType();
        // Only renovation types 1, 2 and 3 set a label; any other value writes no text to
        // tv_status.
        switch (renovationType) {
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

        SpannableStringBuilder style = new SpannableStringBuilder(s);
        // The first colour covers only the price digits; the unit and purpose suffix take the
        // second colour.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#DF2627")), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#353535")), price.length(),
                s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_price, style);
        // Parent area and subway names are joined with no separator, followed by "附近" (nearby).
        helper.setText(R.id.tv_location, item.getParentAreaName() + item.getSubwayName() + "附近");

        ImageLoader.loadRounded(item.getHousingImage(), helper.getView(R.id.iv_logo), 5);
    }
    /**
     * Walks getData() in list order and adds the housing id of each item whose check flag is set.
     * An empty list of data returns an empty list.
     */
    public ArrayList<Integer> getCheckedHousingIds() {
        List<HousesListBean.ListBean> data = getData();
        checkedIds.clear();
        for (int i = 0; i < data.size(); i++) {
            if(data.get(i).isCheck()){
                checkedIds.add(data.get(i).getHousingId());
            }
        }
        return checkedIds;
    }
}
