/*
 * Supplies ChangePasswordActivity with what it inherits from BaseActivity: the
 * fragment-dispatching injector, a ChangePasswordPresenter and the DataManager. Providers are
 * stored at construction, through the constructor or create. Each injectMembers call reads every
 * provider and passes the values to BaseActivity_MembersInjector's static setters, presenter
 * second. The activity's mPresenter therefore holds a value once injection has run.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.ChangePasswordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    /**
     * Its value becomes the activity's mPresenter, which the click handlers and getSmsCode call.
     */
    private final Provider<ChangePasswordPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public ChangePasswordActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<ChangePasswordPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Does the same as the constructor but returns the MembersInjector interface type.
     */
    public static MembersInjector<ChangePasswordActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<ChangePasswordPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new ChangePasswordActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(ChangePasswordActivity instance) {
        // Each injection fetches fresh from the providers; whether that yields a shared instance
        // depends on the provider's scope.
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());

    }
}
