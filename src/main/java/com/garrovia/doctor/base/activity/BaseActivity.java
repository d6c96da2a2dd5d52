/*
 * Subclasses supply the layout id, an optional toolbar view and their setup; the AbstractView
 * calls a presenter makes are answered with toasts, a loading popup or nothing. onDestroy undoes
 * what onCreate set up: the presenter is detached, the bus and AppManager registrations are
 * removed and the views unbound.
 */
package com.garrovia.doctor.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen. onCreate injects the activity (presenter, DataManager, fragment injector),
 * sets the layout from getLayoutId, binds the views, attaches the presenter and then runs
 * initToolbar and initEventAndData. Each screen is also registered with AppManager and on the event
 * bus until it is destroyed.
 */
public abstract class BaseActivity<T extends AbstractPresenter> extends AppCompatActivity implements AbstractView, HasSupportFragmentInjector {

    /**
     * Package-private so BaseActivity_MembersInjector, in the same package, can write it; all
     * three fields are filled before super.onCreate runs.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;
    @Inject
    protected T mPresenter;
    @Inject
    protected DataManager mDataManager;

    protected BaseActivity mActivity;
    protected ACache mACache;
    /**
     * The popup opened by showLoading; screens dismiss it when their request ends.
     */
    protected BasePopupView loadingPopup;
    private Unbinder unBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so fragments restored there can already reach
        // supportFragmentInjector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        unBinder = ButterKnife.bind(this);
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        // onReceiveEvent below gives every subclass at least one @Subscribe method, so
        // registration always has a subscriber; it happens before initEventAndData runs.
        EventBusUtils.register(this);
        // The presenter is attached before initToolbar and initEventAndData, so both may already
        // call it.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        View toolbar = initToolbar();
        // A null toolbar skips the ImmersionBar setup entirely.
        if (toolbar != null) {
            ImmersionBar.with(this).titleBar(toolbar).init();
        }
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        // Detached first, so no presenter callback reaches the screen while the rest is torn down.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventBusUtils.unregister(this);
        AppManager.getAppManager().removeActivity(this);
        // Null when onCreate failed before binding.
        if (unBinder != null) {
            unBinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // The dispatcher that fragments of this activity are injected through.
        return mFragmentDispatchingAndroidInjector;
    }

    /**
     * Called on the main thread for every event posted while the screen is alive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    public void showToast(String msg) {
        CommonUtils.showMessage(this, msg);
    }

    public void showNoNetworkToast() {
        showToast(getString(R.string.no_network));
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Falls back to the decor view when nothing has focus, so a window token is always
        // available.
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen without extras.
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
        // Any earlier popup is dismissed first, so at most one loading popup is shown and the
        // field holds the latest.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        loadingPopup = new XPopup.Builder(this).asLoading(tip).show();
    }

    /**
     * showError, showNormal, showLoginView, showLogoutView and reload do nothing here; a screen
     * that needs them overrides them.
     */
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

    /**
     * Read once in onCreate, before binding.
     */
    protected abstract int getLayoutId();

    /**
     * May return null, which leaves the status bar alone.
     */
    protected abstract View initToolbar();

    /**
     * Runs last in onCreate, after the presenter is attached.
     */
    protected abstract void initEventAndData();
}
