/*
 * Dagger members injector for DailySigninActivity. It holds three providers; injectMembers takes
 * one value from each and passes it to BaseActivity_MembersInjector's static setters, filling the
 * fragment injector, presenter and data manager fields the activity inherits from BaseActivity.
 * create is a static factory that calls the constructor with the same three providers.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.DailySigninPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * @描述： 签到
 */

public final class DailySigninActivity_MembersInjector implements MembersInjector<DailySigninActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<DailySigninPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public DailySigninActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<DailySigninPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<DailySigninActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<DailySigninPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new DailySigninActivity_MembersInjector(
                mFragmentDispatchingAndroidInjectorProvider,
                mPresenterProvider,
                mDataManagerProvider);
    }

    /**
     * get() is called once per provider for each injection, so whether the activity receives a new
     * or a shared presenter and data manager depends on how those providers are scoped.
     */
    @Override
    public void injectMembers(DailySigninActivity instance) {
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
