/*
 * Each method sends one request through the inherited apiService and subscribe, then hands the
 * response to one view method. Lookups pass the unwrapped data.data. Writes pass the whole
 * BaseData, so the view reads the result's status itself. Only the building name search passes
 * false as the subscriber's second argument; every other call passes true.
 */
package app.presenter;

import app.network.BaseDataSubscriber;
import app.view.HousingView;
import com.fy.fyzf.bean.AddHousingBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HouseDongBean;
import com.fy.fyzf.bean.HousingDetailBean;
import com.fy.fyzf.bean.HousingSearchBean;

import java.util.List;

/**
 * Drives the add, recommend and edit housing forms. Every failure hook here is empty, so only
 * successful responses reach the view.
 */
public class AddHousingPresenter extends BasePresenter<HousingView> {
    public AddHousingPresenter(HousingView view) {
        super(view);
    }

    /**
     * 楼盘模糊查询
     */
    public void searchHousing(String floorName) {
        // Receives the matching buildings as data.data, possibly an empty list, for the
        // autocomplete list.
        subscribe(apiService.getsearchName(floorName), new BaseDataSubscriber<BaseData<List<HousingSearchBean>>>(view, false) {

            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData<List<HousingSearchBean>> data) {
                view.showHousingList(data.data);
            }
        });
    }

    /**
     * 获取楼盘的栋座
     */
    public void searchHouseDong(Integer floorId) {
        // Takes a floor id, likely from a chosen search result, and passes the unwrapped building
        // data to showHouseDong.
        subscribe(apiService.houseDongList(floorId), new BaseDataSubscriber<BaseData<HouseDongBean>>(view, true) {

            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData<HouseDongBean> data) {
                view.showHouseDong(data.data);
            }
        });
    }

    /**
     * 添加房源
     */
    public void addHousing(AddHousingBean addHousingBean) {
        // Adding and recommending both report through showHousingResult, so the callback alone
        // doesn't tell the view which request answered.
        subscribe(apiService.addHouses(addHousingBean), new BaseDataSubscriber<BaseData>(view, true) {

            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData data) {
                view.showHousingResult(data);
            }
        });
    }

    /**
     * 推荐房源给需求
     */
    public void recommendHousing(AddHousingBean addHousingBean) {
        // Sends the same bean type as addHousing, but to the referral endpoint.
        subscribe(apiService.addReferralHouser(addHousingBean), new BaseDataSubscriber<BaseData>(view, true) {

            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData data) {
                view.showHousingResult(data);
            }
        });
    }

    /**
     * 获取房源信息
     */
    public void loadHousingDetail(Integer housingId) {
        // Passes only the unwrapped detail bean to the view, usually to prefill the edit form.
        subscribe(apiService.getHousingDetail(housingId), new BaseDataSubscriber<BaseData<HousingDetailBean>>(view, true) {

            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData<HousingDetailBean> data) {
                view.showHousingDetail(data.data);
            }
        });
    }

    /**
     * 编辑房源
     */
    public void saveHousing(AddHousingBean addHousingBean) {
        // Edits report through showSaveResult, separate from the add and recommend result, so the
        // view can react differently.
        subscribe(apiService.editHouses(addHousingBean), new BaseDataSubscriber<BaseData>(view, true) {

            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData data) {
                view.showSaveResult(data);
            }
        });
    }

    /**
     * 删除房源
     */
    public void deleteHousing(int housingId) {
        // Deletion takes a primitive int id, unlike the Integer ids above, and reports through
        // showHousingAction.
        subscribe(apiService.deleteHousing(housingId), new BaseDataSubscriber<BaseData>(view, true) {

            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData data) {
                view.showHousingAction(data);
            }
        });
    }
}
