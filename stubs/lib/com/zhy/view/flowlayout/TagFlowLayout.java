// Stand-in for hongyang's FlowLayout (not served): only the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Shows the adapter's tags, each inside a checkable TagView (the tag's own selectors see
 * state_checked). A tap toggles the tag, within the maximum number of checked tags (-1: no limit;
 * 1: the tap moves the check), then reports the tap.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter tagAdapter;
    private int selectedMax = -1;
    private final Set<Integer> selectedView = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.tagAdapter = adapter;
        adapter.setOnDataChangedListener(this);
        selectedView.clear();
        changeAdapter();
    }

    public void setMaxSelectCount(int count) {
        this.selectedMax = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @Override
    public void onChanged() {
        selectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            final TagView container = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            // A tag without layout params leaves its frame with this layout's default params,
            // which have no margins, unlike the library, which gives such a frame a margin of 5dp
            // on every side.
            if (tag.getLayoutParams() != null) {
                container.setLayoutParams(tag.getLayoutParams());
            }
            container.addView(tag, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(container);
            if (preChecked.contains(i)) {
                container.setChecked(true);
                selectedView.add(i);
            }
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(container, position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    /**
     * Checking or unchecking a tag here calls nothing on the adapter, unlike the library, which
     * calls the adapter's onSelected or unSelected and tells its selection listener.
     */
    private void doSelect(TagView view, int position) {
        if (view.isChecked()) {
            view.setChecked(false);
            selectedView.remove(position);
        } else if (selectedMax == 1 && selectedView.size() == 1) {
            Iterator<Integer> it = selectedView.iterator();
            int previous = it.next();
            ((TagView) getChildAt(previous)).setChecked(false);
            selectedView.clear();
            view.setChecked(true);
            selectedView.add(position);
        } else if (selectedMax < 0 || selectedView.size() < selectedMax) {
            view.setChecked(true);
            selectedView.add(position);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
