/*
 * Lists recommended housing in rows whose root is a SwipeMenuLayout. convert fills the floor name,
 * the area with its district, and the time. It registers the delete button so its clicks reach the
 * adapter's child-click listener, and it opens HouseDetailActivity when the row body is tapped.
 */
package ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.MyRecommendBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import ui.activity.HouseDetailActivity;

public class AllDemandAdapter2 extends BaseQuickAdapter<MyRecommendBean.ListBean,BaseViewHolder> {
    public Context context;
    public AllDemandAdapter2(Context context) {
        super(R.layout.item_response_info);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MyRecommendBean.ListBean item) {
        helper.setText(R.id.tv_name,item.getFloorName());
        helper.setText(R.id.tv_company,item.getHousingArea()+"m²  |  "+item.getAreaName());
        helper.setText(R.id.tv_time,item.getCreateTime());

        // Delete clicks are not handled here; the library passes them to whatever
        // OnItemChildClickListener the owner sets.
        helper.addOnClickListener(R.id.tv_delete);

        final SwipeMenuLayout itemView = (SwipeMenuLayout) helper.itemView;

        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's housing id, portrait and user name are sent as extras, and type is
                // fixed at 4 for the detail screen to read.
                Intent intent = new Intent(context, HouseDetailActivity.class);
                intent.putExtra("housingid",item.getHousingId());
                intent.putExtra("logo",item.getUserPortrait());
                intent.putExtra("name",item.getUserName());
                intent.putExtra("type",4);
                context.startActivity(intent);
            }
        });

    }
}
