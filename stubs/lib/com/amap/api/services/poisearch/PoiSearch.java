// Stand-in for the AMap search SDK (not served; the real one queries AMap's hosts): every search answers, on the main looper, with no POIs.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private static final int SUCCESS = 1000;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The bound is only stored and never shapes the reply, while the AMap SDK limits the search to
     * the circle of radiusInMeters around the centre.
     */
    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** No map server here, so the answer holds no POIs. */
    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onPoiSearched(new PoiResult(query, new ArrayList<PoiItem>()), SUCCESS);
                }
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * None of these settings reach the answer; the AMap SDK sends query text, category, city,
     * paging and the city limit with its server request.
     */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean cityLimit;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public void setPageSize(int size) {
            this.pageSize = size;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setCityLimit(boolean limit) {
            this.cityLimit = limit;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }
    }
}
