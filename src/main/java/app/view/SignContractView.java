/*
 * Receives contract data from SignContractPresenter2. showContracts gets both plain list and
 * search results, and showContractDetail gets one contract.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.SignContractListBean;
import com.fy.fyzf.bean.SignDetailBean;

public interface SignContractView extends BaseView {
    /**
     * 获取签约列表
     */
    void showContracts(SignContractListBean data);
    /**
     * 获取签约详情
     */
    void showContractDetail(SignDetailBean data);
}
