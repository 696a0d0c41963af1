// Stand-in for the AMap 2D map SDK (not served): only the members this app calls.
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    private int myLocationType;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }
}
