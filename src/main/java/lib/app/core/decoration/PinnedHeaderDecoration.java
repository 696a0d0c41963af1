package lib.app.core.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.fyzf.pinnedheader.PinnedHeaderAdapter;

/**
 * Draws, over the top of the list, the row of the nearest pinned-header position at or above the
 * first visible row (see PinnedHeaderAdapter.isPinnedHeader); the next header pushes it up. The
 * drawn rect and its adapter position are kept for touch handling (-1 when nothing is pinned).
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {
    public Rect pinnedHeaderRect;
    public int pinnedHeaderPosition = -1;
    public RecyclerView.ViewHolder headerHolder;

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        pinnedHeaderRect = null;
        pinnedHeaderPosition = -1;
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) return;
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) parent.getAdapter();
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        while (position >= 0 && !adapter.isPinnedHeader(position)) {
            position--;
        }
        if (position < 0) return;

        int viewType = adapter.getItemViewType(position);
        if (headerHolder == null || headerHolder.getItemViewType() != viewType) {
            headerHolder = adapter.createViewHolder(parent, viewType);
        }
        adapter.bindViewHolder(headerHolder, position);
        View header = headerHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        int top = parent.getPaddingTop();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition != RecyclerView.NO_POSITION && adapter.isPinnedHeader(childPosition)) {
                top = Math.min(top, child.getTop() - header.getHeight());
                break;
            }
        }
        int left = parent.getPaddingLeft();
        c.save();
        c.translate(left, top);
        header.draw(c);
        c.restore();
        pinnedHeaderRect = new Rect(left, top, left + header.getWidth(), top + header.getHeight());
        pinnedHeaderPosition = position;
    }

    public Rect getPinnedHeaderRect() {
        return pinnedHeaderRect;
    }

    public int getPinnedHeaderPosition() {
        return pinnedHeaderPosition;
    }
}
