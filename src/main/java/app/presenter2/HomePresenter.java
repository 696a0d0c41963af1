/*
 * Drives the home screen: the house listing, area and child-area pickers, collecting and
 * uncollecting a house, the collected-house list, banners and an integral request. Each method
 * issues one ApiService request through the inherited subscribe and routes the reply to a HomeView
 * method. loadHouses is the only one here whose failure override does anything. Methods that act
 * on a single item take a position, which is never sent and comes back unchanged with the result.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.HomeView;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HomeBannerBean;
import com.fy.fyzf.bean.HousesBean;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.SearchPassengerBean;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(HomeView view) {
        super(view);
    }

    /**
     * The HousesBean filter goes to getHousesList, and the unwrapped HousesListBean goes to
     * showHomeHouses.
     */
    public void loadHouses(HousesBean housesBean) {
        subscribe(apiService.getHousesList(housesBean), new BaseDataSubscriber<BaseData<HousesListBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<HousesListBean> housesListBeanBaseData) {
                view.showHomeHouses(housesListBeanBaseData.data);
            }

            // Calls showHomeRefresh, so the view gets a callback on failure as well as on success.
            // Every other failure override in this class is empty.
            @Override
            public void onRequestFailed() {
                view.showHomeRefresh();
            }
        });
    }

    /**
     * Both arguments are boxed, so either may be null when it is passed on to areaList.
     */
    public void loadAreas(Integer level, Integer parentId) {
        subscribe(apiService.areaList(level, parentId), new BaseDataSubscriber<BaseData<List<AreaListBean>>>(view, false) {
            @Override
            public void onSuccess(BaseData<List<AreaListBean>> listBaseData) {
                view.showHomeAreaList(listBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Calls subwayList with areaId and reports through showHomeAreas, a different callback from
     * the showHomeAreaList used by loadAreas.
     */
    public void loadChildAreas(int areaId) {
        subscribe(apiService.subwayList(areaId), new BaseDataSubscriber<BaseData<List<AreaListBean>>>(view, false) {
            @Override
            public void onSuccess(BaseData<List<AreaListBean>> listBaseData) {
                view.showHomeAreas(listBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Sends collectHousing, the same call HousingPresenter.modifyPassenger makes. The final
     * position is captured and returned with the result to showHomeResult.
     */
    public void modifyHouse(SearchPassengerBean searchPassengerBean, final int position) {
        subscribe(apiService.collectHousing(searchPassengerBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData result) {
                view.showHomeResult(result, position);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * The counterpart of modifyHouse: it sends offCollectHousing and passes the reply and position
     * to showHomeAction.
     */
    public void removeHouse(SearchPassengerBean searchPassengerBean, final int position) {
        subscribe(apiService.offCollectHousing(searchPassengerBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData result) {
                view.showHomeAction(result, position);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    public void searchHouses(SearchPassengerBean searchPassengerBean, boolean isShowLoading) {
        // The caller chooses the second BaseDataSubscriber argument through isShowLoading. Every
        // other method here fixes it.
        subscribe(apiService.listCollectHousings(searchPassengerBean), new BaseDataSubscriber<BaseData<HousesListBean>>(view, isShowLoading) {
            @Override
            public void onSuccess(BaseData<HousesListBean> housesListBeanBaseData) {
                view.showHomeHouseList(housesListBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Both callbacks are empty, so the outcome of addIntegral never reaches the view.
     */
    public void addIntegral() {
        subscribe(apiService.addIntegral(""), new BaseDataSubscriber<BaseData>(view, false) {
            @Override
            public void onSuccess(BaseData baseData) {

            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    public void loadBanners(String index_banner) {
        // The unwrapped banner list goes to showBanners, with the flag false.
        subscribe(apiService.getBannerList("index_banner"), new BaseDataSubscriber<BaseData<List<HomeBannerBean>>>(view, false) {
            @Override
            public void onSuccess(BaseData<List<HomeBannerBean>> listBaseData) {
                view.showBanners(listBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }
}
