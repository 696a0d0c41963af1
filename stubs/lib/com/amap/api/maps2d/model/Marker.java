// Stand-in for the AMap 2D map SDK (not served): only the members this app calls; a marker kept by the map, not drawn.
package com.amap.api.maps2d.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;

    /** Made by AMap.addMarker; owner is the map's marker list. */
    public Marker(List<Marker> owner) {
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}
