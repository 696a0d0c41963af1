/*
 * Callbacks for the home screen: banners, two house-list and two area-list deliveries, a refresh
 * signal, and raw replies that carry a position.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HomeBannerBean;
import com.fy.fyzf.bean.HousesListBean;

import java.util.List;

public interface HomeView extends BaseView {
    /**
     * Takes no data, so it only signals the view.
     */
    void showHomeRefresh();

    /**
     * Takes the same HousesListBean as showHomeHouseList; callers choose the target by method, not
     * by type.
     */
    void showHomeHouses(HousesListBean data);

    /**
     * Action and result callbacks both carry position beside the response.
     */
    void showHomeAction(BaseData data,int position);

    void showHomeResult(BaseData data,int position);
    /**
     *区域列表
     */
    void showHomeAreas(List<AreaListBean> list);
    /**
     *区域列表
     */
    void showHomeAreaList(List<AreaListBean> list);

    void showBanners(List<HomeBannerBean> banners);
    /**
     *房源列表
     */
    void showHomeHouseList(HousesListBean data);
}
