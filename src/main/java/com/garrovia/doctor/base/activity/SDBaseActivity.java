/*
 * onCreate neither registers on the event bus nor sets a toolbar, and showLoading shows nothing.
 * onDestroy does not unregister from the bus either, so a subclass that registers in init must
 * also unregister. Otherwise the presenter, AppManager and binding lifecycle follows BaseActivity.
 */
package com.garrovia.doctor.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventMessage;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the live call screen. Unlike BaseActivity it leaves the layout to the subclass: init
 * sets the content view and registers on the event bus itself, and the views are bound once it
 * returns.
 */
public abstract class SDBaseActivity<T extends AbstractPresenter> extends AppCompatActivity implements AbstractView, HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;
    @Inject
    protected T mPresenter;
    @Inject
    protected DataManager mDataManager;

    private Unbinder unBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so restored fragments find the injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // Attached before init, so init may call the presenter.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        init(savedInstanceState);
        // Bound only after init has set the content view; views bound by ButterKnife are still
        // null inside init.
        unBinder = ButterKnife.bind(this);
    }

    /**
     * Must call setContentView; savedInstanceState is passed through unchanged.
     */
    protected abstract void init(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        AppManager.getAppManager().removeActivity(this);
        // Null when init threw before binding.
        if (unBinder != null) {
            unBinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    public void showToast(String msg) {
        CommonUtils.showMessage(this, msg);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showErrorCode(int code) {
    }

    /**
     * No popup here; the screen shows no loading state unless a subclass overrides this.
     */
    @Override
    public void showLoading(String tip) {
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
}
