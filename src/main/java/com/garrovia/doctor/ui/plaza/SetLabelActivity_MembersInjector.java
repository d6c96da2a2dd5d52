/*
 * Dagger members injector for SetLabelActivity. Holding three providers, it fetches a fragment
 * DispatchingAndroidInjector, a SetLabelPresenter and a DataManager on each injectMembers call.
 * Each value goes to the matching static inject method of BaseActivity_MembersInjector, so members
 * SetLabelActivity inherits from BaseActivity are set. Dagger reaches it through create, and the
 * presenter and data manager are not set until injection has run.
 */
package com.garrovia.doctor.ui.plaza;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.plaza.SetLabelPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SetLabelActivity_MembersInjector implements MembersInjector<SetLabelActivity> {
    /**
     * The providers are stored, not resolved here; resolution happens per injectMembers call.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<SetLabelPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public SetLabelActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>>
                    mFragmentDispatchingAndroidInjectorProvider,
            Provider<SetLabelPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Convenience factory equal to calling the constructor; every call creates a separate
     * injector.
     */
    public static MembersInjector<SetLabelActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>>
                    mFragmentDispatchingAndroidInjectorProvider,
            Provider<SetLabelPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new SetLabelActivity_MembersInjector(
                mFragmentDispatchingAndroidInjectorProvider,
                mPresenterProvider,
                mDataManagerProvider);
    }

    @Override
    public void injectMembers(SetLabelActivity instance) {
        // Order matters only when a provider fails: members after the failing one are left unset.
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
