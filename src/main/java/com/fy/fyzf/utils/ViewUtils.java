/*
 * A static shortcut for parent.findViewById, which returns null when no view has the id.
 */
package com.fy.fyzf.utils;

import android.view.View;

public class ViewUtils {

    public static View findViewById(View parent, int id) {
        return parent.findViewById(id);
    }
}
