/*
 * Fills the injected members of a MyExpiredBounsActy from three providers: the fragment
 * dispatching injector, the MyExpiredBounsPresenter and the DataManager. The providers are stored
 * at construction, either directly or through the static create factory. Each injectMembers call
 * asks every provider for a value and passes it to the BaseActivity_MembersInjector helpers, which
 * set the inherited fields. Because get() is called on each injection, whether activities share
 * instances depends on how each provider is scoped.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.MyExpiredBounsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyExpiredBounsActy_MembersInjector implements MembersInjector<MyExpiredBounsActy> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<MyExpiredBounsPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public MyExpiredBounsActy_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<MyExpiredBounsPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<MyExpiredBounsActy> create(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<MyExpiredBounsPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new MyExpiredBounsActy_MembersInjector(
                mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
    }

    /**
     * Must run before the activity makes any request, since the activity calls the presenter set
     * here without a null check.
     */
    @Override
    public void injectMembers(MyExpiredBounsActy instance) {
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                instance, mFragmentDispatchingAndroidInjectorProvider.get());
        // Sets the presenter that the activity later calls through mPresenter in HttpData.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
