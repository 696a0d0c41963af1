package ui.activity;

import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;

import app.common.PoiOverlay;
import app.presenter.BasePresenter;
import i.c.a.d.a;
import i.c.a.d.k_2;
import i.c.a.e.j.b;

import java.util.List;

public class MapDetailActivity extends BaseActivity implements b.a {

    a aMap;
    private b.b_2 poiQuery;// Poi查询条件类
    private i.c.a.e.j.a poiResult; // poi返回的结果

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
        aMap = mapView.getMap();
        k_2 mapUiSettings = aMap.d();
        mapUiSettings.c(false);
        mapUiSettings.e(false);
        mapUiSettings.f(false);
        aMap.f(false);
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.o(true);
            myLocationStyle.m(6);
            aMap.g(myLocationStyle);
            aMap.d().c(true);
            aMap.d().h(1);
            aMap.f(true);
        } else {
            poiQuery = new b.b_2(getIntent().getStringExtra("name"), "", "杭州");
            poiQuery.w(10);
            poiQuery.v(0);
            poiQuery.r(true);
            b poiSearch = new b(this, poiQuery);
            poiSearch.e(this);
            poiSearch.c();
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void y(i.c.a.e.j.a result, int rCode) {
        if (rCode == 1000) {
            if (result != null && result.d() != null) {
                if (result.d().equals(poiQuery)) {
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.c();
                    poiResult.e();
                    if (poiItems != null && poiItems.size() > 0) {
                        aMap.c();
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
    public void x(PoiItem poiItem, int i) {
    }
}
