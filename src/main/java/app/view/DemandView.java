/*
 * Callbacks for demand screens: a list, a detail, an area list, a report bean, an info check, and
 * raw BaseData replies.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.DemandListBean;
import com.fy.fyzf.bean.DemanddetailBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.MyRecommendBean;

import java.util.List;

public interface DemandView extends BaseView {
    void showDemandResult(BaseData data);

    /**
     * position is passed beside the reply rather than inside BaseData.
     */
    void showDemandStatus(BaseData baseData,int position);

    void showDemandIsInfo( IsInfoBean data);
    /**
     * 区域列表
     */
    void showAreaList(List<AreaListBean> list);
    /**
     * 我的报备
     */
    void showMyRecommend(MyRecommendBean data);

    void showDemandList(DemandListBean data);
    /**
     * 详情
     */
    void showDemandDetail(DemanddetailBean data);

    /**
     * Takes the same payload type as showDemandList, so the caller picks which of the two handlers
     * gets a list by choosing the method.
     */
    void showDemandListAgain(DemandListBean data);
}
