/*
 * Shows an AMap 2D map in one of two modes picked by the "type" intent extra. Type 1 turns on the
 * my-location layer and its button. Any other value runs an asynchronous keyword POI search for
 * the "name" extra, limited to Hangzhou, and draws the results as an overlay with the camera
 * fitted to them. The activity needs no presenter; it is its own PoiSearch listener, and it keeps
 * poiQuery so the callback can match results to the query it issued.
 */
package ui.activity;

import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;

import app.map.PoiOverlay;
import app.presenter.BasePresenter;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.List;

public class MapDetailActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    AMap aMap;
    private PoiSearch.Query poiQuery;// Poi查询条件类
    private com.amap.api.services.poisearch.PoiResult poiResult; // poi返回的结果

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_detail;
    }

    @Override
    public void initView() {
        super.initView();
        MapView mapView = findViewById(R.id.mapView);
        aMap = mapView.getMap();
        UiSettings mapUiSettings = aMap.getUiSettings();
        // The defaults disable the location button, zoom controls and zoom gestures. Type 1 turns
        // only the location button back on, so zoom gestures stay off in both modes.
        mapUiSettings.setMyLocationButtonEnabled(false);
        mapUiSettings.setZoomControlsEnabled(false);
        mapUiSettings.setZoomGesturesEnabled(false);
        aMap.setMyLocationEnabled(false);
        // A missing extra gives 0, which takes the search branch.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.showMyLocation(true);
            myLocationStyle.myLocationType(6);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            aMap.getUiSettings().setZoomPosition(1);
            aMap.setMyLocationEnabled(true);
        } else {
            // With an empty category the search is by keyword alone, and setCityLimit(true) below
            // keeps the results inside the given city.
            poiQuery = new PoiSearch.Query(getIntent().getStringExtra("name"), "", "杭州");
            poiQuery.setPageSize(10);
            // Only the first page, with at most 10 results, is requested; no later pages are
            // fetched.
            poiQuery.setPageNum(0);
            poiQuery.setCityLimit(true);
            PoiSearch poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onPoiSearched(com.amap.api.services.poisearch.PoiResult result, int rCode) {
        // Results are drawn only when rCode is 1000 and the result carries a query equal to
        // poiQuery; in any other case the map is left unchanged.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {
                // Comparing with the stored query keeps the results of any other search from being
                // drawn.
                if (result.getQuery().equals(poiQuery)) {
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();
                    poiResult.getSearchSuggestionCitys();
                    if (poiItems != null && poiItems.size() > 0) {
                        // clear() removes everything already on the map before the overlay adds
                        // its markers; zoomToSpan then fits the camera around them.
                        aMap.clear();
                        PoiOverlay poiOverlay = new PoiOverlay(aMap, poiItems);
                        poiOverlay.removeFromMap();
                        poiOverlay.addToMap();
                        poiOverlay.zoomToSpan();
                    }
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }
}
