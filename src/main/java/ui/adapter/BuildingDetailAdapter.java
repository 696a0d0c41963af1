/*
 * Binds each house listing to a card with a tag row, a price line, a size line and a cover image.
 * convert first collects tag strings from the renovation type, the big-owner flag and the housing
 * purpose, and builds the price text in the same pass. It then colours the numeric part of the
 * price. Finally it hands the tags to a TagFlowLayout whose TagAdapter colours each chip by its
 * text. Tag text and chip colour are linked only by string equality, so a label changed in one
 * place must also be changed in the other.
 */
package ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.HousesListBean1;
import com.fy.fyzf.utils.MathUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BuildingDetailAdapter extends BaseQuickAdapter<HousesListBean1,BaseViewHolder> {
    public BuildingDetailAdapter() {
        super(R.layout.item_building_detail);
    }

    @Override
    public void convert(BaseViewHolder helper, HousesListBean1 item) {
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tagflow);


        List<String> list = new ArrayList<>();

        // Renovation types 1 to 3 each add one label; any other value adds none.
        switch (item.getRenovationType() ){
            case 1:
                list.add("简装");
                break;
            case 2:
                list.add("精装");
                break;
            case 3:
                list.add("豪装");
                break;
        }
        if (item.getBigOwner()==1){
            list.add("大业主");
        }


        String rent_price="";
        // Purpose 0 is rent only, 1 is sale only and 2 is both; for purpose 2 the price shown is
        // the rent price. Any other purpose leaves rent_price empty. A null price becomes a string
        // that starts with 0 followed by a unit.
        switch (item.getHousingPurpose()){
            case 0:
                list.add("租");
                if(item.getRentPrice()==null){
                    rent_price = "0元/m²/天";
                }else{
                  int price_length =   item.getRentPrice().length();
                  rent_price = item.getRentPrice()+"元/m²/天";
                }
                break;
            case 1:
                list.add("售");
                if(item.getSellPrice()==null){
                    rent_price = "0元/m²/平";
                }else{
                    int price_length =   item.getSellPrice().length();
                    rent_price = item.getSellPrice()+"元/m²";
                }
                break;
            case 2:
                list.add("租");
                list.add("售");
                if(item.getRentPrice()==null){
                    rent_price = "0元/m²/天";
                }else{
                    int price_length =   item.getRentPrice().length();
                    rent_price = item.getRentPrice()+"元/m²/天";
                }
                break;

        }




        // Highlight the numeric part of the price, before the currency unit
        SpannableStringBuilder spannableString = new SpannableStringBuilder(rent_price);
        // The text from 元 on; empty when rent_price is empty and split leaves a single element.
        String[] split = rent_price.split("元");
        String return_rent_price = rent_price.substring(split[0].length());
        ForegroundColorSpan colorSpanred = new ForegroundColorSpan(Color.parseColor("#FF7E00"));
        // For example, "3.5元/m²/天" splits with "3.5" as its first part, so characters 0 to 3 are
        // coloured and the unit keeps the default colour.
        spannableString.setSpan(colorSpanred, 0,split[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_rent_price, spannableString);

        // The area goes through MathUtils.rvZeroAndDot before the unit is appended, and the room
        // number comes first.
        helper.setText(R.id.tv_name,item.getHousingNo()+"室  |  "+ MathUtils.rvZeroAndDot(item.getHousingArea())+"m²");

        // A null image field falls back to a bundled placeholder; both paths use a corner radius
        // of 5.
        if(item.getHousingImages()==null){
            ImageLoader.loadRoundedResource(R.mipmap.housing_nodata,helper.getView(R.id.logo),5);
        }else{
            ImageLoader.loadRounded(item.getHousingImages(),helper.getView(R.id.logo),5);
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView  tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_peer_tab, tagFlowLayout, false);
                GradientDrawable drawable = (GradientDrawable) tv.getBackground();
                // The renovation and big-owner labels share one colour pair and the rent label has
                // another. Everything else, which here can only be the sale label, gets a third.
                if(list.get(position).equals("大业主") || list.get(position).equals("简装")  || list.get(position).equals("精装")  || list.get(position).equals("豪装")){
                    drawable.setColor(Color.parseColor("#C3E3FC"));
                    tv.setTextColor(Color.parseColor("#457FFF"));
                }else if(list.get(position).equals("租")){
                    drawable.setColor(Color.parseColor("#FED5AD"));
                    tv.setTextColor(Color.parseColor("#FF7E00"));
                }else{
                    drawable.setColor(Color.parseColor("#CEEAC2"));
                    tv.setTextColor(Color.parseColor("#5DB835"));

                }
                tv.setText(list.get(position));

                return tv;
            }
        });





    }
}
