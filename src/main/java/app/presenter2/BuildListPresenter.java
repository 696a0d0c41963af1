/*
 * The two requests are independent and can be issued in any order. The detail goes to
 * showBuildingDetail and the list to showBuildingList, each as the unwrapped data.data. Both pass
 * true to the subscriber, and both failure hooks are empty, so an error leaves the screen as it
 * was.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.BuildingView;
import com.fy.fyzf.bean.AddHousingBean1;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.BuildingDetailBean;
import com.fy.fyzf.bean.HousesListBean1;

import java.util.List;

/**
 * Loads a floor's detail and the housings of one size bucket of it.
 */
public class BuildListPresenter extends BasePresenter<BuildingView> {

    public BuildListPresenter(BuildingView view) {
        super(view);
    }

    public void loadBuildingDetail(int floorId) {
        // Passes only the payload, so the view gets no response code or message.
        subscribe(apiService.getBuildingDetail(floorId), new BaseDataSubscriber<BaseData<BuildingDetailBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<BuildingDetailBean> buildingDetailBeanBaseData) {
                view.showBuildingDetail(buildingDetailBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    public void getHousesList(AddHousingBean1 addHousingBean1) {
        // The whole filter bean is sent as the request body, and the housing list is handed to the
        // view unchanged.
        subscribe(apiService.getHousesListN(addHousingBean1), new BaseDataSubscriber<BaseData<List<HousesListBean1>>>(view, true) {
            @Override
            public void onSuccess(BaseData<List<HousesListBean1>> listBaseData) {
                view.showBuildingList(listBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }
}
