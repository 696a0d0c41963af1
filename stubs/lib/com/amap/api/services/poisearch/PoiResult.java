// Stand-in for the AMap search SDK (not served): only the members this app calls.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public final class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois) {
        this.query = query;
        this.pois = pois;
    }

    public final ArrayList<PoiItem> getPois() {
        return pois;
    }

    public final PoiSearch.Query getQuery() {
        return query;
    }

    public final List<SuggestionCity> getSearchSuggestionCitys() {
        return new ArrayList<>();
    }
}
