/*
 * Asks the server for the newest app version, passing the fixed platform string android, and hands
 * the unwrapped NewVersionBean payload to VersionView.showNewVersion. A failed check calls no view
 * method.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.VersionView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.NewVersionBean;

public class VersionPresenter extends BasePresenter<VersionView> {
    public VersionPresenter(VersionView view) {
        super(view);
    }
    /**
     * 判断是否有新版本
     */
    public void checkVersion() {
        subscribe(apiService.getNewVersion("android"), new BaseDataSubscriber<BaseData<NewVersionBean>>(view,false) {

            @Override
            public void onRequestFailed() {
            }

            @Override
            public void onSuccess(BaseData<NewVersionBean> data) {
                view.showNewVersion(data.data);
            }
        });
    }

}
