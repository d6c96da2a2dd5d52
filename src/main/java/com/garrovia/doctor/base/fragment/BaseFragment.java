/*
 * The presenter and DataManager are injected once per attach, but the view and its binding are
 * rebuilt each time the view is created and released in onDestroyView. Visibility is tracked
 * through the user-visible hint together with the resumed and hidden state. The AbstractView calls
 * are answered with toasts on the host activity, a loading popup or nothing.
 */
package com.garrovia.doctor.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every page fragment. onAttach injects the presenter and DataManager through the host
 * activity; each time the view is created it is bound, the presenter is attached and initToolbar,
 * initView and initEventAndData run in that order. onSupportVisible runs whenever the page is
 * resumed while visible to the user.
 */
public abstract class BaseFragment<T extends AbstractPresenter> extends Fragment implements AbstractView {

    /**
     * Filled by AndroidSupportInjection in onAttach, through the host activity's fragment
     * injector.
     */
    @Inject
    protected T mPresenter;
    @Inject
    protected DataManager mDataManager;

    protected AppCompatActivity _mActivity;
    /**
     * The popup opened by showLoading; pages dismiss it when their request ends.
     */
    protected BasePopupView loadingPopup;
    private Unbinder unBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injected before super.onAttach, so the fields are set before any later callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Throws ClassCastException when the host is not an AppCompatActivity.
        _mActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to its container.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new binding for every new view; the previous one was released in onDestroyView.
        unBinder = ButterKnife.bind(this, view);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initToolbar();
        initView();
        initEventAndData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers both orders: here when the page resumes while already marked visible, and in
        // setUserVisibleHint when it becomes visible while resumed, such as a pager swipe. hide
        // and show alone never trigger it, since onHiddenChanged is not overridden.
        if (getUserVisibleHint() && !isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onSupportVisible();
        }
    }

    @Override
    public void onDestroyView() {
        // Detached with the view, not with the fragment, so the next onViewCreated attaches the
        // presenter again.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unBinder != null) {
            unBinder.unbind();
            // Cleared so a later call cannot unbind the same binding twice.
            unBinder = null;
        }
        super.onDestroyView();
    }

    /**
     * The page has become visible to the user.
     */
    public void onSupportVisible() {
    }

    /**
     * Runs between initToolbar and initEventAndData; empty by default.
     */
    protected void initView() {
    }

    /**
     * Called on the main thread for every event posted while the page is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    public void showToast(String msg) {
        // Uses the host activity set in onAttach, so it is null before the fragment is attached.
        CommonUtils.showMessage(_mActivity, msg);
    }

    public void showNoNetworkToast() {
        showToast(getString(R.string.no_network));
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(_mActivity, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(_mActivity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showErrorCode(int code) {
    }

    @Override
    public void showLoading(String tip) {
        // Any earlier popup is dismissed, keeping at most one on screen.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        loadingPopup = new XPopup.Builder(_mActivity).asLoading(tip).show();
    }

    @Override
    public void showError() {
    }

    @Override
    public void showNormal() {
    }

    @Override
    public void showLoginView() {
    }

    @Override
    public void showLogoutView() {
    }

    @Override
    public void showSnackBar(String msg) {
        showToast(msg);
    }

    @Override
    public void reload() {
    }

    protected abstract int getLayoutId();

    /**
     * Its return value is ignored here, unlike in BaseActivity.
     */
    protected abstract View initToolbar();

    protected abstract void initEventAndData();
}
