/*
 * Supplies BalanceWithdrawalActivity with its BaseActivity dependencies: the fragment-dispatching
 * injector, a BalanceWithdrawalPresenter and the DataManager. It stores one Provider per
 * dependency when built through the constructor or create. On each injectMembers call it reads
 * each provider once and forwards the value to the static setters of BaseActivity_MembersInjector,
 * in the order fragment injector, presenter, data manager.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.BalanceWithdrawalPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BalanceWithdrawalActivity_MembersInjector implements MembersInjector<BalanceWithdrawalActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    /**
     * Holds the concrete presenter type; injectMPresenter stores its value in the base class's
     * presenter field.
     */
    private final Provider<BalanceWithdrawalPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public BalanceWithdrawalActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<BalanceWithdrawalPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Equivalent to the constructor, but returns the interface type for callers that only need
     * MembersInjector.
     */
    public static MembersInjector<BalanceWithdrawalActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<BalanceWithdrawalPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new BalanceWithdrawalActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(BalanceWithdrawalActivity instance) {
        // No value is cached: a later injectMembers call fetches again, and the provider's scope
        // decides whether the instance is new.
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());

    }
}
