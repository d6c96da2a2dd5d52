/*
 * Dagger members injector for MySpaceActivity. On each injectMembers call it takes one value from
 * each of its three providers: a fragment DispatchingAndroidInjector, a MySpacePresenter and a
 * DataManager. It hands each value to the matching static inject method of
 * BaseActivity_MembersInjector, so members inherited from BaseActivity are filled for this
 * subclass. Dagger obtains it through create, and the activity should not use its presenter or
 * data manager before injection has run.
 */
package com.garrovia.doctor.ui.plaza;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.plaza.MySpacePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MySpaceActivity_MembersInjector implements MembersInjector<MySpaceActivity> {
    /**
     * Providers are stored rather than their values, so every injection asks them again; whether
     * that yields a new object depends on how each binding is scoped.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<MySpacePresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public MySpaceActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<MySpacePresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Static factory that only forwards to the constructor; it does no caching, and each call
     * returns a new injector.
     */
    public static MembersInjector<MySpaceActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<MySpacePresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new MySpaceActivity_MembersInjector(
                mFragmentDispatchingAndroidInjectorProvider,
                mPresenterProvider,
                mDataManagerProvider);
    }

    @Override
    public void injectMembers(MySpaceActivity instance) {
        // Values are fetched and set in order: fragment injector, then presenter, then data
        // manager. A provider that throws leaves the later members unset.
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
