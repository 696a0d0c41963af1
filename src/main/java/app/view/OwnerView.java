/*
 * Receives an OwnerListBean and a raw BaseData reply for an owner operation.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.OwnerListBean;

public interface OwnerView extends BaseView {
    void showOwnerResult(BaseData data);

    void showOwnerList(OwnerListBean data);
}
