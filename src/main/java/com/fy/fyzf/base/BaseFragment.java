/*
 * Everything is tied to the view's life rather than the fragment's: onCreateView inflates, binds,
 * creates a new presenter and runs the init hooks each time the view is built. onDestroyView
 * undoes that work. The hook chain initData, loadData, requestData matches BaseActivity, and
 * refreshData and loadHousesList are further empty hooks for subclasses. The loading dialog is
 * built lazily on the host activity.
 */
package com.fy.fyzf.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fy.fyzf.weight.LoadingFlashView;

import org.greenrobot.eventbus.EventBus;

import app.presenter.BasePresenter;
import app.presenter.BaseView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every page: inflates getLayoutId(), binds the views, creates the presenter, then runs
 * initView(view), initListener() and initData().
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    public P presenter;
    private Unbinder unbinder;
    private Dialog loadingDialog;
    private LoadingFlashView loadingView;
    /**
     * Cleared, not disposed, in onDestroyView, so the same composite still accepts subscriptions
     * when the view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public abstract P createPresenter();

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is created with every view; the previous one was detached in
        // onDestroyView.
        presenter = createPresenter();
        initView(view);
        initListener();
        initData();
        return view;
    }

    public void initView(View view) {
    }

    public void initListener() {
    }

    public void initData() {
        loadData();
    }

    public void loadData() {
        requestData();
    }

    public void requestData() {
    }

    public void refreshData() {
    }

    public void loadHousesList() {
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregisterEventBus(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    @Override
    public void showLoading() {
        // There is no activity to host the dialog when the fragment is detached or its activity is
        // finishing, so nothing is shown.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getActivity());
            loadingView = new LoadingFlashView(getActivity());
            loadingDialog.setContentView(loadingView);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
        loadingView.startAnimation();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingView.stopAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        // clear() disposes the current subscriptions but leaves the composite usable for the next
        // view.
        disposables.clear();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
