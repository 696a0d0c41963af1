/*
 * Backs the housing follow screen: one housing's detail, collecting and uncollecting it, adding a
 * follow note and listing its notes. Each method sends one ApiService request through subscribe
 * and passes the result to a single HousingFollowView method. Item actions carry a position that
 * only travels back to the view.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.HousingFollowView;
import com.fy.fyzf.bean.AddNoteBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousingDetailBean;
import com.fy.fyzf.bean.HousingFllowListBean;
import com.fy.fyzf.bean.SearchPassengerBean;

public class HousingPresenter extends BasePresenter<HousingFollowView> {


    public HousingPresenter(HousingFollowView view) {
        super(view);
    }

    /**
     * tenantId is a boxed Integer passed straight to getHousingDetail. loadFollowList takes the
     * same kind of id as a primitive int.
     */
    public void loadHousingDetail(Integer tenantId) {
        subscribe(apiService.getHousingDetail(tenantId), new BaseDataSubscriber<BaseData<HousingDetailBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<HousingDetailBean> housingDetailBeanBaseData) {
                view.showFollowDetail(housingDetailBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Sends collectHousing, the same call as HomePresenter.modifyHouse. The captured position
     * comes back to showFollowResult.
     */
    public void modifyPassenger(SearchPassengerBean searchPassengerBean, final int position) {
        subscribe(apiService.collectHousing(searchPassengerBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData result) {
                view.showFollowResult(result, position);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Sends offCollectHousing, and the reply and position go to showFollowAction.
     */
    public void removePassenger(SearchPassengerBean searchPassengerBean, final int position) {
        subscribe(apiService.offCollectHousing(searchPassengerBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData result) {
                view.showFollowAction(result, position);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Posts the note through addNotesDetail and reports the whole BaseData to showFollowStatus. It
     * does not call loadFollowList itself.
     */
    public void addNote(AddNoteBean addNoteBean) {
        subscribe(apiService.addNotesDetail(addNoteBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData result) {
                view.showFollowStatus(result);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * The only method in this class that runs with the flag false.
     */
    public void loadFollowList(int tenantId) {
        subscribe(apiService.getHousingNotesDetail(tenantId), new BaseDataSubscriber<BaseData<HousingFllowListBean>>(view, false) {
            @Override
            public void onSuccess(BaseData<HousingFllowListBean> housingFllowListBeanBaseData) {
                view.showFollowList(housingFllowListBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }
}
