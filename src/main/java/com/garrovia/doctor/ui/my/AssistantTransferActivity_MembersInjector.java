/*
 * Supplies AssistantTransferActivity with the three dependencies it takes from BaseActivity: a
 * fragment-dispatching injector, an AssistrantTransferPresenter and the DataManager. The
 * constructor or create stores one Provider per dependency. Each injectMembers call then pulls a
 * value from every provider and hands it to the matching static setter of
 * BaseActivity_MembersInjector, in this order: fragment injector, presenter, data manager.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.AssistrantTransferPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssistantTransferActivity_MembersInjector implements MembersInjector<AssistantTransferActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    /**
     * Typed to the concrete presenter, but its value lands in the base class's presenter field
     * through injectMPresenter.
     */
    private final Provider<AssistrantTransferPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public AssistantTransferActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<AssistrantTransferPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Same as calling the constructor, except that the result is typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<AssistantTransferActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<AssistrantTransferPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new AssistantTransferActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(AssistantTransferActivity instance) {
        // Each get() runs on every injectMembers call, so the provider's scope decides whether two
        // activities share an instance; this class caches nothing.
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());

    }
}
