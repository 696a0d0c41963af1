/*
 * Builds its two children in code: a centre-cropped image that fills the frame, and a fixed-size
 * delete icon pinned to the top end corner. Both are exposed as public fields and through getters.
 */
package com.fy.fyzf.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A picked photo with a delete icon in its top right corner.
 */
public class DeleteImageView extends FrameLayout {
    public ImageView img;
    public ImageView deleteIcon;

    public DeleteImageView(Context context) {
        this(context, null);
    }

    public DeleteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        img = new ImageView(context);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so the icon added after it is drawn on top.
        addView(img, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        deleteIcon = new ImageView(context);
        deleteIcon.setImageResource(android.R.drawable.ic_delete);
        // 20 dp converted to pixels and truncated: density 2.75 gives 55.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        addView(deleteIcon, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    public ImageView getImg() {
        return img;
    }

    public ImageView getDeleteIcon() {
        return deleteIcon;
    }
}
