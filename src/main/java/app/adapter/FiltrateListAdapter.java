/*
 * Each row is rebuilt from scratch in getView: the group's type name, a fresh tag adapter over the
 * group's children, and a fresh click listener. The checked tags are then restored from the
 * children's selected flags. The flags are the only selection state, held on the beans the caller
 * passed in, so reading the list back gives the current choice. Nothing is cached per row, so
 * recycled rows can't carry a previous group's tags.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fy.fyzf.R;
import com.fy.fyzf.bean.FiltrateBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;

/**
 * One row per FiltrateBean group: its name and its children as tags. A tap on a tag flips that
 * child's selected flag in the list passed in; selected children show checked.
 */
public class FiltrateListAdapter extends BaseAdapter {
    public final Activity activity;
    public final List<FiltrateBean> filtrateList;

    public FiltrateListAdapter(Activity activity, List<FiltrateBean> filtrateList) {
        this.activity = activity;
        this.filtrateList = filtrateList;
    }

    @Override
    public int getCount() {
        return filtrateList.size();
    }

    @Override
    public Object getItem(int position) {
        return filtrateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation happens only when the ListView has no row to reuse. Everything below is reset
        // for the current position either way.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_filtrate_list, parent, false);
        }
        FiltrateBean bean = filtrateList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_kind)).setText(bean.typeName);
        TagFlowLayout flowLayout = convertView.findViewById(R.id.flowlayout);

        // This is the bean's own list, not a copy. The tag listener captures it, so toggles write
        // straight into the data given to the constructor.
        final List<FiltrateBean.Children> children = bean.getChildren();
        TagAdapter<FiltrateBean.Children> tagAdapter = new TagAdapter<FiltrateBean.Children>(children) {
            @Override
            public View getView(FlowLayout parent, int position, FiltrateBean.Children children) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.filter_flow_tv, parent, false);
                tv.setText(children.value);
                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        // Replaces any listener left on a recycled row, so a tap always indexes the current
        // group's children.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                FiltrateBean.Children child = children.get(position);
                // The position indexes the same list the tag adapter was built from, so it maps
                // one-to-one onto children.
                child.setSelected(!child.isSelected());
                return true;
            }
        });

        // Collects the indices of selected children. For example, flags [false, true, true] give
        // {1, 2}, which are the tags shown checked.
        HashSet<Integer> posSet = new HashSet<>();
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).isSelected()) {
                posSet.add(i);
            }
        }
        tagAdapter.setSelectedList(posSet);
        return convertView;
    }
}
