package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.PassengerDetailBean;
import com.fy.fyzf.bean.PassengerListBean;

import java.util.List;

/**
 * House lists have two callbacks of the same type, so implementations must keep them distinct.
 */
public interface PassengerView extends BaseView {
    /**
     * 获取楼盘列表
     */
    void showPassengerHouses(HousesListBean data);

    void showPassengerAction(BaseData data);
    /**
     * 获取楼盘列表
     */
    void showPassengerHouseList(HousesListBean data);

    void showPassengerDetail(PassengerDetailBean data);

    /**
     * position is passed beside the response rather than inside it. The status and result callbacks
     * both take it.
     */
    void showPassengerStatus(BaseData baseData,int position);

    void showPassengerResult(BaseData baseData, int position);
    /**
     * 获取区域列表
     */
    void showPassengerAreas(List<AreaListBean> data);

    /**
     * 报客列表
     */
    void showPassengerList(PassengerListBean data);

    void showPassengerUpdate(BaseData data);

}
