/*
 * Base for presenters that hold a view and run API requests on the HousingApi taken from
 * ApiManager. subscribe runs each request on the io scheduler, delivers results on the main thread
 * and keeps its subscription, so detachView can drop the view and cancel all of them together.
 */
package app.presenter;

import app.network.ApiManager;
import app.network.HousingApi;

import app.subscription.CompositeSubscription;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BasePresenter<V extends BaseView> {
    /*P层调用的ApiService接口 */
    public HousingApi apiService;
    /*P层持有对应的V接口,用来回调UI显示内容 */
    public V view;

    public CompositeSubscription subscriptions;

    public BasePresenter(V view) {
        apiService = ApiManager.getInstance().getApiService();
        attachView(view);
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
        unsubscribe();
    }

    public void subscribe(Observable observable, final Subscriber subscriber) {
        // Created lazily on the first request, so a presenter that never subscribes never
        // allocates it.
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber));
    }

    public void unsubscribe() {
        // Does nothing when no subscription was ever made or when hasSubscriptions() returns false.
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }
}
