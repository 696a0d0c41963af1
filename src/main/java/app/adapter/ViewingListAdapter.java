/*
 * Shows a viewing list in which each bean is one section. The header shows the housing number and
 * opens that housing's detail page, and each item row holds an editable follow note taken from the
 * bean's follow list. Adding a note inserts a blank follow entry at the front of that list and
 * refreshes the list, which clears the base caches so the new row appears. Saving hands the
 * trimmed note and the housing id to the hosting activity. setBeans must run before the list asks
 * for counts, since computeSectionCount reads beans directly.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fy.fyzf.R;
import com.fy.fyzf.bean.DaiKanListBean;
import com.fy.fyzf.utils.AppUtils;

import java.util.List;

import ui.activity.HouseDetailActivity;
import ui.activity.WithGlassesHousingActivity;

/**
 * 带看列表中的adapter
 */

public class ViewingListAdapter extends SectionedAdapter {

    public List<DaiKanListBean> beans;
    public Context context;

    public ViewingListAdapter(Context context) {
        this.context = context;
    }

    public void setBeans(List<DaiKanListBean> beans) {
        this.beans = beans;
        // Goes through the overridden notify so the section and position caches are rebuilt for
        // the new list.
        notifyDataSetChanged();
    }

    @Override
    public Object getItemObject(int section, int position) {
        // Rows carry no object or id of their own; the views read beans directly by section and
        // position.
        return null;
    }

    @Override
    public long getItemIdInSection(int section, int position) {
        return 0;
    }

    @Override
    public int computeSectionCount() {
        return beans.size();
    }

    @Override
    public int getItemCountInSection(int section) {
        List<DaiKanListBean.HousingFollowsBean> housingFollows = beans.get(section).getHousingFollows();
        // Each follow entry of the housing becomes one item row under its header.
        return housingFollows.size();
    }

    @Override
    public View getItemView(int section, int position, View convertView, final ViewGroup parent) {
        //获取inflater
        LinearLayout itemView = null;
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, so its listeners and note text are always bound to
        // the current section and position.
        itemView = (LinearLayout) inflater.inflate(R.layout.item_with_glass_note, null);
        View tv_save = itemView.findViewById(R.id.tv_save);
        View tv_add_note = itemView.findViewById(R.id.tv_add_note);//点击添加备注
        final EditText et_note = itemView.findViewById(R.id.et_note);//备注内容
        //添加备注
        tv_add_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            //在列表数据上添加一条空的数据，使其显示新的item view
            List<DaiKanListBean.HousingFollowsBean> housingFollows = beans.get(section).getHousingFollows();
            // Inserted at index 0, so the blank note becomes the first row of the section and the
            // existing notes shift down by one.
            housingFollows.add(0,new DaiKanListBean.HousingFollowsBean(" "," ",""));
            // Must be the adapter's own notify so the cached item count includes the new entry.
            ViewingListAdapter.this.notifyDataSetChanged();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存备注
                WithGlassesHousingActivity activity = (WithGlassesHousingActivity) context;
                String noteReMark = et_note.getText().toString().trim();
                // Blank or whitespace-only input shows a "please enter content" toast and nothing
                // is saved.
                if (TextUtils.isEmpty(noteReMark)){
                    AppUtils.showToast("请输入内容");
                    return;
                }
                activity.addFollowNote(beans.get(section).getHousingId(),et_note.getText().toString().trim());
            }
        });
        //设置备注信息内容
        et_note.setText(beans.get(section).getHousingFollows().get(position).getFollowRemark());
        return itemView;
    }

    @Override
    public View getHeaderView(final int section, View convertView, final ViewGroup parent) {
        //获取inflater
        RelativeLayout itemView;
        // A recycled header view is reused when given; otherwise the header layout is inflated.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //如果返回的view为空就去加载模板
            itemView = (RelativeLayout) inflater.inflate(R.layout.item_head_with_glass, null);
        } else {
            //如果view不为空就直接转换
            itemView = (RelativeLayout) convertView;
        }
        TextView tv_number = itemView.findViewById(R.id.tv_number);
        // The listener is set on every bind so a recycled header opens the section it now shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转到房源详情页面
                Intent intent = new Intent(context, HouseDetailActivity.class);
                intent.putExtra("housingid", beans.get(section).getHousingId());
                context.startActivity(intent);
            }
        });
        tv_number.setText(beans.get(section).getHousingNo() + "");
        return itemView;
    }
}
