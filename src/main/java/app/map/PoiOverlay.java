/*
 * The overlay keeps every marker it adds, so removeFromMap takes exactly those off and empties the
 * list. Calling addToMap twice adds a second set, which is also tracked. zoomToSpan works from the
 * POI list rather than the markers, so it also works before addToMap.
 */
package app.map;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of POIs on an AMap as markers titled with the POI name.
 */
public class PoiOverlay {
    public AMap aMap;
    public List<PoiItem> pois;
    /**
     * Filled only by addToMap and emptied only by removeFromMap.
     */
    public List<Marker> markers = new ArrayList<>();

    public PoiOverlay(AMap aMap, List<PoiItem> pois) {
        this.aMap = aMap;
        this.pois = pois;
    }

    public void addToMap() {
        for (PoiItem poi : pois) {
            markers.add(aMap.addMarker(new MarkerOptions()
                    .position(toLatLng(poi.getLatLonPoint()))
                    .title(poi.getTitle())));
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /* 移动镜头使所有POI都在可视范围内 */
    public void zoomToSpan() {
        // An empty list leaves the camera where it is.
        if (pois.isEmpty()) return;
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (PoiItem poi : pois) {
            builder.include(toLatLng(poi.getLatLonPoint()));
        }
        // The 5 is the padding, in pixels, kept between the bounds and the map edge.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 5));
    }

    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
