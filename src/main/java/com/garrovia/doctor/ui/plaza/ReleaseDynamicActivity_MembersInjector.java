/*
 * Dagger members injector for ReleaseDynamicActivity. Each injectMembers call takes a fragment
 * DispatchingAndroidInjector, a ReleaseDynamicPresenter and a DataManager from the stored
 * providers. It passes them to BaseActivity_MembersInjector's static inject methods, so members
 * that ReleaseDynamicActivity inherits from BaseActivity receive them. Dagger gets an instance
 * through create, and injection has to finish before the activity uses its presenter or data
 * manager.
 */
package com.garrovia.doctor.ui.plaza;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.plaza.ReleaseDynamicPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReleaseDynamicActivity_MembersInjector implements MembersInjector<ReleaseDynamicActivity> {
    /**
     * Only the providers are kept; get() is called on each of them during every injection, not
     * when this injector is built.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<ReleaseDynamicPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public ReleaseDynamicActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>>
                    mFragmentDispatchingAndroidInjectorProvider,
            Provider<ReleaseDynamicPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Factory used in place of the constructor; it adds nothing beyond building a fresh injector
     * from the three providers.
     */
    public static MembersInjector<ReleaseDynamicActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>>
                    mFragmentDispatchingAndroidInjectorProvider,
            Provider<ReleaseDynamicPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new ReleaseDynamicActivity_MembersInjector(
                mFragmentDispatchingAndroidInjectorProvider,
                mPresenterProvider,
                mDataManagerProvider);
    }

    @Override
    public void injectMembers(ReleaseDynamicActivity instance) {
        // The order is fixed: fragment injector, presenter, data manager. If a provider throws,
        // the members after it stay unset.
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
