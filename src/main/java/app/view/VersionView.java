/*
 * Receives VersionPresenter's unwrapped newest-version payload.
 */
package app.view;

import app.presenter.BaseView;
import com.fy.fyzf.bean.NewVersionBean;

public interface VersionView extends BaseView {
    /**
     * 最新版本号
     */
    void showNewVersion(NewVersionBean data);
}
