/*
 * Handles the demand screens: listing all demands or the user's own, publishing and editing a
 * demand, loading one demand's detail and its referrals, releasing a demand, an area picker and an
 * info check. Each method hands one ApiService request to the inherited subscribe, together with a
 * BaseDataSubscriber bound to the same view. In onSuccess it forwards either the reply's data
 * field or the whole BaseData to a single DemandView method. The presenter has no fields of its
 * own, so calls share no state and may run in any order.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.DemandView;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.CommonSearchBean;
import com.fy.fyzf.bean.DemandListBean;
import com.fy.fyzf.bean.DemanddetailBean;
import com.fy.fyzf.bean.GetDemandDetailBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.IssueDemandBean;
import com.fy.fyzf.bean.MyRecommendBean;
import com.fy.fyzf.bean.ReleaseBean;

import java.util.List;

public class DemandPresenter extends BasePresenter<DemandView> {

    public DemandPresenter(DemandView view) {
        super(view);
    }

    /**
     * The full demand list goes to showDemandListAgain. loadMyDemands sends its list to
     * showDemandList instead, so the view receives the two sources through different callbacks.
     */
    public void loadDemandList(CommonSearchBean demandListBean) {
        // The second BaseDataSubscriber argument is true here and false in loadAreas and
        // loadIsInfo. HomePresenter.searchHouses fills the same slot from a parameter named
        // isShowLoading.
        subscribe(apiService.getAllDemandList(demandListBean), new BaseDataSubscriber<BaseData<DemandListBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<DemandListBean> demandListBeanBaseData) {
                view.showDemandListAgain(demandListBeanBaseData.data);
            }

            // Empty, so the presenter itself takes no action and makes no show call on a failed
            // request.
            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Unlike the loaders, this passes the whole BaseData envelope on rather than its data field,
     * so the view gets the reply itself.
     */
    public void issueDemand(IssueDemandBean demandDetailBean) {
        subscribe(apiService.addDemand(demandDetailBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData baseData) {
                view.showDemandResult(baseData);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Sends the same bean type as issueDemand but to editDemand, and reports through the same
     * showDemandResult, so the callback alone does not tell the view which of the two calls
     * finished.
     */
    public void modifyDemand(IssueDemandBean demandDetailBean) {
        subscribe(apiService.editDemand(demandDetailBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData baseData) {
                view.showDemandResult(baseData);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * level is a primitive int here, while HomePresenter.loadAreas takes a boxed Integer. parentId
     * is boxed in both and goes to areaList exactly as given, null included.
     */
    public void loadAreas(int level, Integer parentId) {
        subscribe(apiService.areaList(level, parentId), new BaseDataSubscriber<BaseData<List<AreaListBean>>>(view, false) {
            @Override
            public void onSuccess(BaseData<List<AreaListBean>> listBaseData) {
                view.showAreaList(listBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * The GetDemandDetailBean built by the caller selects the demand, and the unwrapped
     * DemanddetailBean goes to showDemandDetail.
     */
    public void loadDemandDetail(GetDemandDetailBean getDemandDetailBean) {
        subscribe(apiService.getdemanddetail(getDemandDetailBean), new BaseDataSubscriber<BaseData<DemanddetailBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<DemanddetailBean> baseData) {
                view.showDemandDetail(baseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Calls getMyNeed with the same CommonSearchBean type that loadDemandList sends to
     * getAllDemandList.
     */
    public void loadMyDemands(CommonSearchBean demandListBean) {
        subscribe(apiService.getMyNeed(demandListBean), new BaseDataSubscriber<BaseData<DemandListBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<DemandListBean> demandListBeanBaseData) {
                view.showDemandList(demandListBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Sends the ReleaseBean to apiService.deleteDemand. position is not sent. It is declared final
     * so the anonymous subscriber can capture it, and it is handed back unchanged to
     * showDemandStatus with the reply.
     */
    public void releaseDemand(ReleaseBean releaseBean, final int position) {
        subscribe(apiService.deleteDemand(releaseBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData baseData) {
                view.showDemandStatus(baseData, position);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * Reuses the GetDemandDetailBean request type of loadDemandDetail, but calls getReferralDetail
     * and reports a MyRecommendBean through showMyRecommend.
     */
    public void loadRecommendations(GetDemandDetailBean getDemandDetailBean) {
        subscribe(apiService.getReferralDetail(getDemandDetailBean), new BaseDataSubscriber<BaseData<MyRecommendBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<MyRecommendBean> myRecommendBeanBaseData) {
                view.showMyRecommend(myRecommendBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    public void loadIsInfo() {
        // isInfo is called with the fixed argument 0 and the flag false. The unwrapped IsInfoBean
        // goes to showDemandIsInfo.
        subscribe(apiService.isInfo(0), new BaseDataSubscriber<BaseData<IsInfoBean>>(view, false) {
            @Override
            public void onSuccess(BaseData<IsInfoBean> isInfoBeanBaseData) {
                view.showDemandIsInfo(isInfoBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }
}
