/*
 * Injects a ThankLetterActivity's fields from three providers: the fragment dispatching injector,
 * the presenter and the DataManager. The constructor and create only store the providers. Nothing
 * is fetched until injectMembers, which calls get() on each provider once per activity instance
 * and passes the value to the matching BaseActivity injector method.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.ThankLetterPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ThankLetterActivity_MembersInjector implements MembersInjector<ThankLetterActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<ThankLetterPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public ThankLetterActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<ThankLetterPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {

        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;

        this.mPresenterProvider = mPresenterProvider;

        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<ThankLetterActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<ThankLetterPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        return new ThankLetterActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
    }

    /**
     * Each call asks the providers anew, so whether two activities share an instance depends on
     * each provider's scope.
     */
    @Override
    public void injectMembers(ThankLetterActivity instance) {
        // Fields are set in a fixed order: fragment injector, then presenter, then data manager.
        // Each one goes through the base activity's static injector because the field belongs to
        // BaseActivity.
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,
                mFragmentDispatchingAndroidInjectorProvider.get());

        BaseActivity_MembersInjector.injectMPresenter(instance,
                mPresenterProvider.get());

        BaseActivity_MembersInjector.injectMDataManager(instance,
                mDataManagerProvider.get());
    }
}
