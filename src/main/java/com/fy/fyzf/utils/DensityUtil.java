/*
 * Converts between dp and pixels using the screen density. It adds 0.5 before truncating, so
 * non-negative values round to the nearest int; for example, 10 dp at density 2.75 gives 28 px.
 */
package com.fy.fyzf.utils;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
