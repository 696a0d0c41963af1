/*
 * Loads contract data for a SignContractView: a page of the list, a filtered search, or one
 * contract's detail, each through a single apiService request. The list and search requests both
 * deliver into showContracts, so the view shows whichever reply arrives last without knowing which
 * call produced it. Each success handler unwraps BaseData and passes only its data payload.
 * Failures reach no view method from here.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.SignContractView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.SignContractListBean;
import com.fy.fyzf.bean.SignContractSearchBean;
import com.fy.fyzf.bean.SignDetailBean;

public class SignContractPresenter2 extends BasePresenter<SignContractView> {
    public SignContractPresenter2(SignContractView view) {
        super(view);
    }

    /**
     * 获取签约列表
     */
    public void loadContracts(int page, int pageSize) {
        // page and pageSize go to signLstCustomer unchanged; no range check happens here.
        subscribe(apiService.signLstCustomer(page, pageSize), new BaseDataSubscriber<BaseData<SignContractListBean>>(view, true) {
            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData<SignContractListBean> data) {
                view.showContracts(data.data);
            }
        });
    }

    /**
     * 搜索签约
     */
    public void searchContracts(SignContractSearchBean signContractSearchBean) {
        // Search sends the whole criteria bean to signListCustomer rather than using the paging
        // call above.
        subscribe(apiService.signListCustomer(signContractSearchBean), new BaseDataSubscriber<BaseData<SignContractListBean>>(view, true) {
            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData<SignContractListBean> data) {
                view.showContracts(data.data);
            }
        });
    }
    /**
     * 获取签约详情
     */
    public void loadContractDetail(int id) {
        subscribe(apiService.getSignDetail(id), new BaseDataSubscriber<BaseData<SignDetailBean>>(view, true) {
            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData<SignDetailBean> data) {
                view.showContractDetail(data.data);
            }
        });
    }

}
