// Stand-in for the AMap 2D map SDK (not served; the real MapView fetches tiles and authenticates online): a plain FrameLayout.
package com.amap.api.maps2d;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.onTap();
            }
        });
    }

    public AMap getMap() {
        return map;
    }
}
