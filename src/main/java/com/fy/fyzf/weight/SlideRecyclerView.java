/*
 * Touch handling runs in two stages. onInterceptTouchEvent records the down point and the touched
 * row, and once startSliding sees a mainly horizontal drag it claims the gesture. onTouchEvent
 * then scrolls that row and, on release, hands the snap to the Scroller, which computeScroll
 * advances each frame. slideView, menuWidth and the stored positions are shared across these calls
 * for one gesture.
 */
package com.fy.fyzf.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows slide left to show a menu (e.g. a delete button). A row is a
 * horizontal layout whose content fills the width and whose last child, the menu, lies past the
 * right edge; a horizontal drag scrolls the row by up to the menu's width, and on release it
 * snaps open or closed. Touching another row closes the open one.
 */
public class SlideRecyclerView extends RecyclerView {
    public int touchSlop;
    /**
     * Animates only the snap of slideView after release.
     */
    public Scroller scroller;
    /* 正在滑动或已打开的条目 */
    public ViewGroup slideView;
    public int menuWidth;
    public float firstX;
    public float firstY;
    public float lastX;
    public boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any running snap before the new gesture starts.
                scroller.abortAnimation();
                firstX = lastX = x;
                firstY = y;
                sliding = false;
                View child = findChildViewUnder(x, y);
                ViewGroup row = child instanceof ViewGroup ? (ViewGroup) child : null;
                if (slideView != null && slideView != row) {
                    // Closes the previously open row when the touch lands on another row or on
                    // empty space.
                    slideView.scrollTo(0, 0);
                }
                slideView = row;
                // A row that has one child, or that is not a ViewGroup, gets menuWidth 0, which
                // startSliding treats as not slidable.
                menuWidth = row != null && row.getChildCount() > 1 ? row.getChildAt(row.getChildCount() - 1).getWidth() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (startSliding(e)) {
                    // Intercepting takes the gesture away from the row's children; the rest of it
                    // goes to onTouchEvent.
                    return true;
                }
                break;
            default:
        }
        return super.onInterceptTouchEvent(e);
    }

    /* 横向移动超过touchSlop且大于纵向移动时开始滑动条目 */
    public boolean startSliding(MotionEvent e) {
        float dx = Math.abs(e.getX() - firstX);
        // Once set, sliding stays true until release, so later calls keep returning true.
        if (menuWidth > 0 && dx > touchSlop && dx > Math.abs(e.getY() - firstY)) {
            sliding = true;
            lastX = e.getX();
        }
        return sliding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // 没有子控件接收按下事件时，移动事件不经过onInterceptTouchEvent
        if (!sliding && e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startSliding(e);
        }
        if (!sliding || slideView == null) {
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Dragging left raises scrollX and reveals the menu, clamped to 0..menuWidth. For
                // example, with menuWidth 200, scrollX 50, lastX 300 and x 260, the row moves to
                // 90.
                int scrollX = (int) Math.max(0, Math.min(menuWidth, slideView.getScrollX() + lastX - x));
                slideView.scrollTo(scrollX, 0);
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int from = slideView.getScrollX();
                // Snaps open only past half the menu width: with menuWidth 200, an offset of 120
                // goes to 200, while 100 goes back to 0.
                int to = from > menuWidth / 2 ? menuWidth : 0;
                scroller.startScroll(from, 0, to - from, 0);
                sliding = false;
                invalidate();
                break;
            default:
        }
        // The event is consumed, so the list does not scroll while a row slides.
        return true;
    }

    @Override
    public void computeScroll() {
        if (slideView != null && scroller.computeScrollOffset()) {
            // Each frame applies the Scroller's position and requests another draw until the snap
            // ends.
            slideView.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        // 复用的条目从关闭状态开始
        child.scrollTo(0, 0);
    }
}
