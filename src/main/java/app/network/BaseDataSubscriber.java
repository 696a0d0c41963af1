/*
 * Wraps an RxJava subscriber around responses shaped as BaseData, so callers only supply success
 * and failure handlers. The constructor may show the view's loading indicator. onNext hides it and
 * sends a code of "0" to onSuccess, sends session errors to the login screen and toasts any other
 * message. onError hides it, logs the error and calls onRequestFailed.
 */
package app.network;

import android.util.Log;

import com.fy.fyzf.base.BaseApp;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.utils.AppUtils;

import app.log.Logger;
import app.presenter.BaseView;

import rx.Subscriber;

/**
 * 自定义订阅服务类，抽取了共有的情况
 * onSuccess部分不做处理，交给子类去处理
 * onRequestFailed处理请求失败的情况
 */
public abstract class BaseDataSubscriber<T> extends Subscriber<BaseData<T>> {
    public BaseView baseView;
    /**
     * This flag decides whether the constructor shows loading and whether onNext hides it; onError
     * hides it in either case.
     */
    public boolean showProgress = true;

    public BaseDataSubscriber(BaseView view, boolean showProgress) {
        this.baseView = view;
        this.showProgress = showProgress;
        if (showProgress) {
            baseView.showLoading();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(BaseData t) {
        if (showProgress) {
            baseView.hideLoading();
        }
        // Only the exact string "0" counts as success; any other code falls through to the message
        // checks below.
        if (t.code.equals("0")) {
            onSuccess((T) t);
        } else if(t.errMessage.equals("已在别的地方登录")||t.errMessage.equals("token不存在")) {
            baseView.hideLoading();
            AppUtils.showToast("请重新登录！");
            AppUtils.toLogin(BaseApp.getContext());
        }else {
            baseView.hideLoading();
            AppUtils.showToast(t.errMessage);
        }
    }

    @Override
    public void onError(Throwable e) {
        baseView.hideLoading();
        Log.e("onError", String.valueOf(e.getLocalizedMessage()));
        Logger.log(e.getLocalizedMessage());
        onRequestFailed();
    }

    //子类只需要关注 onSuccess 和 onRequestFailed 即可

    public abstract void onRequestFailed();

    public abstract void onSuccess(T data);
}
