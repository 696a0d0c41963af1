package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousingDetailBean;
import com.fy.fyzf.bean.HousingFllowListBean;

public interface HousingFollowView extends BaseView {
    /**
     * Both result callbacks carry position separately from the BaseData response.
     */
    void showFollowAction(BaseData data,int position);

    void showFollowResult(BaseData data,int position);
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
