/*
 * Binds filter categories into item_filtrate_list. Each row shows the category name and shows its
 * children as tags in a TagFlowLayout through CategoryTagAdapter. A tag tap reports a check or
 * uncheck to the public listener, with the row's adapter position and the tag index, and then
 * flips the child's check flag. Each bind restores the tag selection from those flags.
 */
package ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fy.fyzf.R;
import com.fy.fyzf.bean.CategoryBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.adapter.CategoryTagAdapter;
import core.tools.common.listener.OnTagCheckListener;

import java.util.HashSet;
import java.util.List;

@SuppressWarnings("ALL")
public class OthersFilterAdapter extends BaseQuickAdapter<CategoryBean,BaseViewHolder> {
    /**
     * Must be set to an Activity before any bind, because convert casts it for CategoryTagAdapter.
     */
    public Context context;

    protected OthersFilterAdapter() {
        super(R.layout.item_filtrate_list);
    }


    @Override
    public void convert(final BaseViewHolder helper, final CategoryBean item) {
        helper.setText(R.id.tv_kind,item.getTypename());
        TagFlowLayout flowLayout = helper.getView(R.id.flowlayout);
        final List<CategoryBean.ChildBean> child = item.getChild();
        child.size();

        int labLen = child.size();
        final CategoryTagAdapter labAdapter = new CategoryTagAdapter(child, (Activity) context);

        flowLayout.setAdapter(labAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                CategoryBean.ChildBean childBean = child.get(position);
                // report the state change before toggling the tag
                if (childBean.isIsCheck()) {
                    listener.onTagUnchecked(helper.getAdapterPosition(),position);
                }else {
                    listener.onTagChecked(helper.getAdapterPosition(),position);
                }

                // Flipping the stored flag keeps the model in step with the tags, so a later
                // rebind restores the same selection.
                childBean.setIsCheck(!childBean.isIsCheck());
                return false;
            }
        });

        // Holds the indices of checked children; when there are no children the loop never runs
        // and setSelectedList is not called.
        HashSet<Integer> posSet = new HashSet();
        for (int i = 0; i < labLen; i++) {
            CategoryBean.ChildBean childBean = child.get(i);
            if (childBean.isIsCheck()) {
                posSet.add(i);
            }
            labAdapter.setSelectedList(posSet);
        }
    }

    /**
     * Must be set before any tag is tapped, because the click handler calls it without a null
     * check.
     */
    public OnTagCheckListener listener;
}
