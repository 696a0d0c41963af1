package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousingDetailBean;
import com.fy.fyzf.bean.HousingFllowListBean;

public interface HousingFollowView extends BaseView {
    /**
     * Both result callbacks carry isUnderDeal separately from the BaseData response.
     */
    void showFollowAction(BaseData data,int isUnderDeal);

    void showFollowResult(BaseData data,int isUnderDeal);
    /**
     * 楼盘详情
     */
    void showFollowDetail(HousingDetailBean data);
    /**
     * 楼盘跟进详情
     */
    void showFollowList(HousingFllowListBean data);


    void showFollowStatus(BaseData data);
}
