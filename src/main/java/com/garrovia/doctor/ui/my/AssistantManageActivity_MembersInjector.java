/*
 * Fills the inherited fields of AssistantManageActivity for Dagger. It keeps one provider each for
 * the fragment injector, the presenter and the DataManager. injectMembers takes a value from every
 * provider and hands it to the matching static setter on BaseActivity_MembersInjector. The
 * activity declares none of these fields itself, so all injection goes through the base class
 * helpers.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.AssistantManagePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssistantManageActivity_MembersInjector implements MembersInjector<AssistantManageActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<AssistantManagePresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public AssistantManageActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<AssistantManagePresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Factory used in place of the constructor; it only stores the providers and calls none of
     * them.
     */
    public static MembersInjector<AssistantManageActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<AssistantManagePresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new AssistantManageActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(AssistantManageActivity instance) {
        // get is called once per provider on every injection, so whether instances are shared
        // depends on how each provider is scoped.
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
