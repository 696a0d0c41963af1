/*
 * Three independent requests, each reporting through its own view method. The list arrives
 * unwrapped, while adding a viewing and adding a note pass the whole BaseData so the view can read
 * the status. Every failure hook is empty, so errors never reach the view, and every call passes
 * true to the subscriber.
 */
package app.presenter2;

import app.network.BaseDataSubscriber;
import app.presenter.BasePresenter;
import app.view.DaiKanView;
import com.fy.fyzf.bean.AddLookBean;
import com.fy.fyzf.bean.AddNoteBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.DaiKanListBean;

import java.util.List;

/**
 * A customer's viewings (带看): the list, adding viewed housings, and adding a note to one.
 */
public class DaiKanPresenter extends BasePresenter<DaiKanView> {

    public DaiKanPresenter(DaiKanView view) {
        super(view);
    }

    public void getDaiKanList(int customerId) {
        // Keyed by customer id; showDaiKanList receives data.data.
        subscribe(apiService.getDaikanList(customerId), new BaseDataSubscriber<BaseData<List<DaiKanListBean>>>(view, true) {
            @Override
            public void onSuccess(BaseData<List<DaiKanListBean>> listBaseData) {
                view.showDaiKanList(listBaseData.data);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    public void addLook(AddLookBean addLookBean) {
        // The response is typed as carrying an AddLookBean, and the whole wrapper goes to
        // showDaiKanResult.
        subscribe(apiService.addLookInfo(addLookBean), new BaseDataSubscriber<BaseData<AddLookBean>>(view, true) {
            @Override
            public void onSuccess(BaseData<AddLookBean> addLookBeanBaseData) {
                view.showDaiKanResult(addLookBeanBaseData);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }

    public void addNote(AddNoteBean addNoteBean) {
        // Reports through showDaiKanAction, separately from the add-viewing result.
        subscribe(apiService.addNotesDetail(addNoteBean), new BaseDataSubscriber<BaseData>(view, true) {
            @Override
            public void onSuccess(BaseData baseData) {
                view.showDaiKanAction(baseData);
            }

            @Override
            public void onRequestFailed() {

            }
        });
    }
}
