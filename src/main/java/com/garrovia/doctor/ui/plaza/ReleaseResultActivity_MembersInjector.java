/*
 * Dagger members injector for ReleaseResultActivity. Its presenter provider is typed
 * ReleaseDynamicPresenter, which matches the activity's base type argument. Each injectMembers
 * call fetches a fragment DispatchingAndroidInjector, that presenter and a DataManager, and passes
 * them to BaseActivity_MembersInjector's static inject methods. Dagger builds the injector through
 * create, and the activity relies on injection having run before it touches those members.
 */
package com.garrovia.doctor.ui.plaza;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.plaza.ReleaseDynamicPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReleaseResultActivity_MembersInjector implements MembersInjector<ReleaseResultActivity> {
    /**
     * The providers are held for the injector's lifetime; a value is requested from each one on
     * every injectMembers call.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<ReleaseDynamicPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public ReleaseResultActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>>
                    mFragmentDispatchingAndroidInjectorProvider,
            Provider<ReleaseDynamicPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Static creation point that returns a new injector wrapping the given providers, with no
     * sharing between calls.
     */
    public static MembersInjector<ReleaseResultActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>>
                    mFragmentDispatchingAndroidInjectorProvider,
            Provider<ReleaseDynamicPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new ReleaseResultActivity_MembersInjector(
                mFragmentDispatchingAndroidInjectorProvider,
                mPresenterProvider,
                mDataManagerProvider);
    }

    @Override
    public void injectMembers(ReleaseResultActivity instance) {
        // The fragment injector is set first, then the presenter, then the data manager; a failure
        // in one provider stops the rest.
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
