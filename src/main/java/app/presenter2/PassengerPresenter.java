/*
 * Handles passenger records: listing, detail, adding and editing, the houses linked to a
 * passenger, collecting and uncollecting, and an area picker. Each method issues one ApiService
 * request through the inherited subscribe, with a BaseDataSubscriber tied to the view. In
 * onSuccess it calls exactly one PassengerView method. The presenter holds no fields of its own,
 * so calls are independent. Methods that act on an item take a final position, which the callback
 * captures and returns untouched.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.PassengerView;
import com.fy.fyzf.bean.AddPassengerBean;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.PassengerDetailBean;
import com.fy.fyzf.bean.PassengerListBean;
import com.fy.fyzf.bean.SearchPassengerBean;

import java.util.List;

public class PassengerPresenter extends BasePresenter<PassengerView> {

    public PassengerPresenter(PassengerView view) {
        super(view);
    }

    /**
     * The passenger list for the search bean goes to showPassengerList. The second
     * BaseDataSubscriber argument is the flag HomePresenter.searchHouses takes as isShowLoading.
     */
    public void loadPassengers(SearchPassengerBean searchPassengerBean) {
        subscribe(apiService.getPassengerList(searchPassengerBean), new BaseDataSubscriber<BaseData<PassengerListBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<PassengerListBean> passengerListBeanBaseData) {
                view.showPassengerList(passengerListBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Sends the same SearchPassengerBean type to getReferralList and shows the houses through
     * showPassengerHouseList.
     */
    public void loadPassengerHouses(SearchPassengerBean searchPassengerBean) {
        subscribe(apiService.getReferralList(searchPassengerBean), new BaseDataSubscriber<BaseData<HousesListBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<HousesListBean> housesListBeanBaseData) {
                view.showPassengerHouseList(housesListBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * entryId is passed as-is to getPassengerDetail, and the unwrapped PassengerDetailBean goes to
     * showPassengerDetail.
     */
    public void loadPassengerDetail(int entryId) {
        subscribe(apiService.getPassengerDetail(entryId), new BaseDataSubscriber<BaseData<PassengerDetailBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<PassengerDetailBean> passengerDetailBeanBaseData) {
                view.showPassengerDetail(passengerDetailBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    public void loadHousesForPassenger(SearchPassengerBean searchPassengerBean) {
        // Unlike loadPassengerHouses, this calls listCollectedHousings, runs with the flag false
        // and reports through showPassengerHouses. HomePresenter.searchHouses calls the similarly
        // named listCollectHousings.
        subscribe(apiService.listCollectedHousings(searchPassengerBean), new BaseDataSubscriber<BaseData<HousesListBean>>(view, false) {
            @Override
            public void onSuccess(BaseData<HousesListBean> housesListBeanBaseData) {
                view.showPassengerHouses(housesListBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Uses the same ApiService call as HousingPresenter.modifyPassenger and
     * HomePresenter.modifyHouse. position is not sent and comes back unchanged for
     * showPassengerResult.
     */
    public void modifyPassengerStatus(SearchPassengerBean searchPassengerBean, final int position) {
        // position must be final so the anonymous subscriber can capture it.
        subscribe(apiService.collectHousing(searchPassengerBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData baseData) {
                view.showPassengerResult(baseData, position);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Uses the same ApiService call as HousingPresenter.removePassenger and
     * HomePresenter.removeHouse, and position is echoed to showPassengerStatus.
     */
    public void removePassengerEntry(SearchPassengerBean searchPassengerBean, final int position) {
        subscribe(apiService.offCollectHousing(searchPassengerBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData baseData) {
                view.showPassengerStatus(baseData, position);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    public void addPassenger(AddPassengerBean addPassengerBean) {
        // Runs with the flag false and passes the whole BaseData to showPassengerAction. It takes
        // the same AddPassengerBean type as updatePassenger.
        subscribe(apiService.addPassenger(addPassengerBean), new BaseDataSubscriber<BaseData>(view, false) {
            @Override
            public void onSuccess(BaseData baseData) {
                view.showPassengerAction(baseData);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    public void loadAreaList(int parentId) {
        // allArea gets parentId and a fixed second argument of 2. Unlike the area loaders in
        // HomePresenter and DemandPresenter, this one runs with the flag true.
        subscribe(apiService.allArea(parentId, 2), new BaseDataSubscriber<BaseData<List<AreaListBean>>>(view, true) {
            @Override
            public void onSuccess(BaseData<List<AreaListBean>> listBaseData) {
                view.showPassengerAreas(listBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }


    /**
     * Reports through showPassengerUpdate rather than showPassengerAction, so an update and an
     * add reach the view through different callbacks.
     */
    public void updatePassenger(AddPassengerBean addPassengerBean) {
        // Sends the bean to editPassenger with the flag false, matching addPassenger.
        subscribe(apiService.editPassenger(addPassengerBean), new BaseDataSubscriber<BaseData>(view, false) {
            @Override
            public void onSuccess(BaseData baseData) {
                view.showPassengerUpdate(baseData);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

}
