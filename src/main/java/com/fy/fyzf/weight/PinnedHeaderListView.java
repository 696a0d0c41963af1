/*
 * Draws the pinned header itself over the list in dispatchDraw rather than adding it as a child.
 * The adapter, through PinnedHeaderAdapter, maps the first visible position to a section and
 * supplies that section's header view. That view is reused across frames while its view type stays
 * the same; any other adapter gets a plain list.
 */
package com.fy.fyzf.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose adapter groups rows into sections, each starting with a header row: the header
 * of the section at the top stays pinned there until the next header pushes it up.
 */
public class PinnedHeaderListView extends ListView {
    public View headerView;
    /**
     * -1 means no header has been built yet, so the first frame passes null as convertView.
     */
    public int headerViewType = -1;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The header is drawn after the rows, so it covers them.
        super.dispatchDraw(canvas);
        ListAdapter listAdapter = getAdapter();
        int first = getFirstVisiblePosition();
        // Nothing is pinned for an empty list, a first position past the end, or an adapter
        // without the interface.
        if (!(listAdapter instanceof PinnedHeaderAdapter) || getChildCount() == 0 || first >= listAdapter.getCount()) return;
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) listAdapter;
        int section = adapter.getSectionForPosition(first);
        int viewType = adapter.getHeaderViewType(section);
        headerView = adapter.getHeaderView(section, viewType == headerViewType ? headerView : null, this);
        headerViewType = viewType;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        headerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Laid out at the origin because it is never attached; the canvas translation below
        // positions it.
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());

        int top = getPaddingTop();
        if (getChildCount() > 1 && first + 1 < listAdapter.getCount() && adapter.isSectionHeader(first + 1)) {
            // Pushes the header up as the next header arrives. With top padding 0, a 40 px header
            // and the next header row's top at 25, top becomes -15.
            top = Math.min(top, getChildAt(1).getTop() - headerView.getHeight());
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), top);
        headerView.draw(canvas);
        canvas.restore();
    }

    public interface PinnedHeaderAdapter {
        int getSectionForPosition(int position);

        boolean isSectionHeader(int position);

        View getHeaderView(int section, View convertView, ViewGroup parent);

        int getHeaderViewType(int section);
    }
}
