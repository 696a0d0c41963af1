/*
 * Lists owners for a LookOwnerBean filter and adds owner records. Each does so through one
 * ApiService call wrapped by subscribe, and the results go to OwnerView.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.OwnerView;
import com.fy.fyzf.bean.AddOwner;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.LookOwnerBean;
import com.fy.fyzf.bean.OwnerListBean;

public class OwnerPresenter extends BasePresenter<OwnerView> {

    public OwnerPresenter(OwnerView view) {
        super(view);
    }

    /**
     * The OwnerListBean unwrapped from the reply goes to showOwnerList, and nothing is cached
     * here.
     */
    public void loadOwners(LookOwnerBean lookOwnerBean) {
        subscribe(apiService.getOwnerList(lookOwnerBean), new BaseDataSubscriber<BaseData<OwnerListBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<OwnerListBean> ownerListBeanBaseData) {
                view.showOwnerList(ownerListBeanBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    /**
     * The whole BaseData reply from addOwnerInfo goes to showOwnerResult, not just its data field.
     * The owner list is not reloaded here.
     */
    public void addOwner(AddOwner addOwner) {
        subscribe(apiService.addOwnerInfo(addOwner), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData baseData) {
                view.showOwnerResult(baseData);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

}
