/*
 * RecyclerView that turns taps on the pinned section header into onHeaderClick calls with that
 * section's position. The header is drawn by the first PinnedHeaderDecoration attached.
 * onInterceptTouchEvent claims a down event inside the header rectangle, so the gesture goes to
 * onTouchEvent instead of the child row under it. onTouchEvent tracks whether the press stays
 * inside the header through headerPressed and calls the listener on release. Without a listener, a
 * decoration, a header rect or a section position other than -1, both methods fall back to normal
 * RecyclerView handling.
 */
package com.fy.fyzf.pinnedheader;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import lib.app.core.decoration.PinnedHeaderDecoration;

public class PinnedHeaderRecyclerView extends RecyclerView {

    public OnPinnedHeaderClickListener listener;
    /**
     * Set only by a down event inside the header rect, and cleared on every new down and on up or
     * cancel. A click therefore needs the whole gesture to start in the header.
     */
    public boolean headerPressed;

    public PinnedHeaderRecyclerView(Context context) {
        super(context);
    }

    public PinnedHeaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setOnPinnedHeaderClickListener(OnPinnedHeaderClickListener listener) {
        this.listener = listener;
    }

    public interface OnPinnedHeaderClickListener {
        void onHeaderClick(int sectionPosition);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (listener == null) {
            return super.onInterceptTouchEvent(e);
        }

        PinnedHeaderDecoration decoration = getPinnedHeaderDecoration();
        if (decoration == null) {
            return super.onInterceptTouchEvent(e);
        }

        Rect rect = decoration.getPinnedHeaderRect();
        int sectionPosition = decoration.getPinnedHeaderPosition();

        // A section position of -1 is handled like a missing rect, leaving no click target.
        if (rect == null || sectionPosition == -1) {
            return super.onInterceptTouchEvent(e);
        }

        if (e.getAction() != MotionEvent.ACTION_DOWN || !rect.contains((int) e.getX(), (int) e.getY())) {
            return super.onInterceptTouchEvent(e);
        }

        // Intercepting sends this event and the rest of the gesture to onTouchEvent instead of the
        // child under the header.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (listener == null) {
            return super.onTouchEvent(ev);
        }

        PinnedHeaderDecoration decoration = getPinnedHeaderDecoration();
        if (decoration == null) {
            return super.onTouchEvent(ev);
        }

        // 获取顶部悬浮条具体位置和对应的索引
        Rect rect = decoration.getPinnedHeaderRect();
        int sectionPosition = decoration.getPinnedHeaderPosition();
        if ((rect == null || sectionPosition == -1)) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reset first so state from an earlier gesture never carries over.
                headerPressed = false;
                if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                    break;
                }
                headerPressed = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!headerPressed) {
                    break;
                }
                // Moves that stay inside the header are consumed, so the list does not react to
                // them.
                if (rect.contains((int) ev.getX(), (int) ev.getY())) {
                    return true;
                }
                // Once the finger leaves the header, the current gesture is cancelled and replayed
                // as a new down at the current point. The RecyclerView's own handling then starts
                // fresh from there.
                MotionEvent cancelEvent = MotionEvent.obtain(ev);
                cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancelEvent);

                MotionEvent downEvent = MotionEvent.obtain(ev);
                downEvent.setAction(MotionEvent.ACTION_DOWN);
                return super.dispatchTouchEvent(downEvent);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float x = ev.getX();
                float y = ev.getY();
                // Calls the listener only if the press began in the header and the release point
                // is still inside it. Cancel is treated the same as up here.
                if (headerPressed && rect.contains((int) x, (int) y)) {
                    listener.onHeaderClick(sectionPosition);
                    headerPressed = false;
                    return true;
                }

                headerPressed = false;
                break;
            default:
        }

        return super.onTouchEvent(ev);
    }

    /**
     * Returns the first matching decoration in attachment order, or null when none is attached. It
     * is looked up again on each event, not cached.
     */
    public PinnedHeaderDecoration getPinnedHeaderDecoration() {
        int count = getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            RecyclerView.ItemDecoration decoration = getItemDecorationAt(i);
            if (decoration instanceof PinnedHeaderDecoration) {
                return (PinnedHeaderDecoration) decoration;
            }
        }
        return null;
    }

}
