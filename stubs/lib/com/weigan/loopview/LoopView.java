// Stand-in for LoopView (com.weigan:loopview; not served): only the members this app calls.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items that loops round. The selected item sits on the centre line, darker than
 * the others; dragging moves the wheel and, on release, it settles on the nearest item and reports
 * that index.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private static final float LINE_SPACING = 2.0f;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selectedIndex;
    private float textSize;
    private float dragOffset;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(0xff313131);
        outerPaint.setColor(0xffafafaf);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    /** In sp-like units: scaled by the screen density, as the library does. */
    public final void setTextSize(float size) {
        textSize = getResources().getDisplayMetrics().density * size;
        centerPaint.setTextSize(textSize);
        outerPaint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    public final void setInitPosition(int initPosition) {
        this.selectedIndex = initPosition;
        invalidate();
    }

    public final void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
        if (selectedIndex >= this.items.size()) {
            selectedIndex = 0;
        }
        invalidate();
    }

    public final void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return textSize * LINE_SPACING;
    }

    private int wrap(int index) {
        int size = items.size();
        return ((index % size) + size) % size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int steps = (int) Math.floor(dragOffset / itemHeight);
        float rest = dragOffset - steps * itemHeight;
        float baselineShift = (centerPaint.descent() + centerPaint.ascent()) / 2f;
        // Items are drawn as flat, evenly spaced rows in one text size, unlike the library, which
        // draws them on a curved wheel.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            float y = centerY + i * itemHeight - rest;
            String text = items.get(wrap(selectedIndex + steps + i));
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            canvas.drawText(text, getWidth() / 2f, y - baselineShift, paint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, outerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, outerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the wheel snaps at once to the nearest item and reports it, unlike
                // the library, which lets a fling carry on and eases the scroll to a stop before
                // reporting.
                int steps = Math.round(dragOffset / itemHeight());
                dragOffset = 0;
                selectedIndex = wrap(selectedIndex + steps);
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(selectedIndex);
                }
                return true;
            default:
                return true;
        }
    }
}
