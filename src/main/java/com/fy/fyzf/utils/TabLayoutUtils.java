package com.fy.fyzf.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutUtils {

    /**
     * Gives every tab the left/right margins (dp), after the tabs are laid out, so the tabs and
     * their indicator are narrower than an equal share of the width.
     */
    public static void setTabLayoutWidth(final int left, final int right, final TabLayout tabLayout, final Context context) {
        tabLayout.post(() -> {
            ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tab = strip.getChildAt(i);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                params.leftMargin = DensityUtil.dp2px(context, left);
                params.rightMargin = DensityUtil.dp2px(context, right);
                tab.setLayoutParams(params);
            }
            strip.requestLayout();
        });
    }
}
