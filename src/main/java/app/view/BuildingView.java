/*
 * Callbacks a screen implements to receive a building list as HousesListBean1 items and a single
 * building's detail.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.BuildingDetailBean;
import com.fy.fyzf.bean.HousesListBean1;

import java.util.List;

public interface BuildingView extends BaseView {
    /**
     * 楼栋列表
     */
    void showBuildingList(List<HousesListBean1> data);
    /**
     * 楼栋详情
     */
    void showBuildingDetail(BuildingDetailBean data);
}
