/*
 * Callbacks for housing screens: HouseDongBean data, a housing list and detail, and three raw
 * BaseData replies for save, action and result. The view tells those three replies apart only by
 * method name.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HouseDongBean;
import com.fy.fyzf.bean.HousingDetailBean;
import com.fy.fyzf.bean.HousingSearchBean;

import java.util.List;

public interface HousingView extends BaseView {

    /**
     * 获取栋数
     */
    void showHouseDong(HouseDongBean data);

    void showSaveResult(BaseData data);

    /**
     * 获取楼盘列表
     */
    void showHousingList(List<HousingSearchBean> list);
    /**
     * 获取楼盘详情
     */
    void showHousingDetail(HousingDetailBean data);

    void showHousingAction(BaseData data);

    void showHousingResult(BaseData data);

}
