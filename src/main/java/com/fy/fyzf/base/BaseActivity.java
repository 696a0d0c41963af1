/*
 * onCreate runs a fixed sequence: setContentView, ButterKnife binding, the optional back button,
 * presenter creation, then initView and initData. initView calls initViews, and initData calls
 * loadData, which calls requestData, so a subclass can override any link of the chain. The RxJava
 * subscriptions, the loading dialog, the presenter and the view bindings all belong to the
 * activity and are released together in onDestroy. A permission request keeps its callback in one
 * field until the result arrives.
 */
package com.fy.fyzf.base;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fy.fyzf.R;
import com.fy.fyzf.weight.LoadingFlashView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.callback.PermissionCallback;
import app.presenter.BasePresenter;
import app.presenter.BaseView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every screen: inflates getLayoutId(), binds the views, creates the presenter, then runs
 * initView() and initData(). Also the loading view, the title bar, click throttles, EventBus and
 * permission requests.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Request code passed to requestPermissions; results that carry any other code are ignored by
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST = 100;

    public P presenter;
    /* the state the activity was recreated with, null on a first start */
    public Bundle savedState;
    private Unbinder unbinder;
    private Dialog loadingDialog;
    private LoadingFlashView loadingView;
    /**
     * Collects subscriptions from addDisposable; disposed in onDestroy, after which RxJava
     * disposes anything added straight away.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Only one pending request is held: a second checkPermissions that needs a dialog before the
     * first result arrives replaces the earlier callback.
     */
    private PermissionCallback permissionCallback;

    public abstract P createPresenter();

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Layouts without a view with the id back get no handler; with one, a tap finishes the
        // activity.
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        // Created after binding and before initView, so initView and initData can use both the
        // bound views and the presenter; may be null, as in MainActivity.
        presenter = createPresenter();
        initView();
        initData();
    }

    public void initView() {
        initViews();
    }

    public void initViews() {
    }

    public void initData() {
        loadData();
    }

    public void loadData() {
        requestData();
    }

    public void requestData() {
    }

    public void setTitleText(String title) {
        // Looked up on every call; does nothing when the layout has no title view.
        TextView titleView = findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void registerEventBus(Object subscriber) {
        // EventBus throws when the same subscriber registers twice, so the check makes repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregisterEventBus(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * Asks for the permissions not yet granted; the callback hears onGranted when all are granted,
     * else onDenied with the ones refused.
     */
    public void checkPermissions(String[] permissions, PermissionCallback callback) {
        // Collects only the permissions not yet granted; for example, asking for camera and
        // location with camera already granted requests location alone.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Also taken for an empty array: onGranted runs synchronously and no system dialog is
        // shown.
        if (missing.isEmpty()) {
            callback.onGranted();
        } else {
            permissionCallback = callback;
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores results for other request codes and results that arrive with no pending
        // callback.
        if (requestCode != PERMISSION_REQUEST || permissionCallback == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // permissions and grantResults are parallel arrays, so index i in both refers to the same
        // permission.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // The field is cleared before the callback runs, so the callback may start a new
        // checkPermissions without its own callback being wiped.
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;
        if (denied.isEmpty()) {
            callback.onGranted();
        } else {
            callback.onDenied(denied);
        }
    }

    @Override
    public void showLoading() {
        // Does nothing while the activity is finishing, so no dialog is opened on a window that is
        // closing.
        if (isFinishing()) {
            return;
        }
        // The dialog and its animated view are built on first use and reused by every later call.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingView = new LoadingFlashView(this);
            loadingDialog.setContentView(loadingView);
            // Not cancelable, so the dialog closes only through hideLoading.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
        loadingView.startAnimation();
    }

    @Override
    public void hideLoading() {
        // Safe to call when the dialog was never created or is already hidden, as onDestroy does
        // unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingView.stopAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog, disposes the subscriptions, detaches the presenter, and unbinds the
        // views before the framework tears down the activity.
        hideLoading();
        disposables.dispose();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
