package app.presenter;

import app.network.ApiManager;
import app.network.HousingApi;

import q.i_2;

public abstract class BasePresenter<V extends BaseView> {
    /*P层调用的ApiService接口 */
    public HousingApi loadingDialog;
    /*P层持有对应的V接口,用来回调UI显示内容 */
    public V view;

    public q.r.a subscriptions;

    /**
     * The API service is taken before the view is attached, so every presenter holds it from
     * construction on.
     */
    public BasePresenter(V view) {
        loadingDialog = ApiManager.getInstance().getApiService();
        attachView(view);
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
        unsubscribe();
    }

    /**
     * The container is created on the first subscribe, so a presenter that never subscribes keeps
     * it null.
     */
    public void subscribe(q.c observable, final i_2 subscriber) {
        if (subscriptions == null) {
            subscriptions = new q.r.a();
        }
        subscriptions.a(
                observable
                        .n(q.q.a.b())
                        .i(q.k.b.a.a())
                        .l(subscriber));
    }

    public void unsubscribe() {
        // Does nothing when no subscription was ever made or when b() returns false.
        if (subscriptions != null && subscriptions.b()) {
            subscriptions.unsubscribe();
        }
    }
}
