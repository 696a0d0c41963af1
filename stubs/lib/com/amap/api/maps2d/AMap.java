// Stand-in for the AMap 2D map SDK (not served): only the members this app calls; a map with no tiles: markers and camera are kept, nothing shows.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate camera;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private OnMapClickListener onMapClickListener;

    AMap() {
    }

    public final void clear() {
        markers.clear();
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers);
        markers.add(marker);
        return marker;
    }

    public final void moveCamera(CameraUpdate update) {
        this.camera = update;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public final void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    /** A tap on the MapView. With no tiles there is no projection, so no point is known (null). */
    void onTap() {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(null);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
