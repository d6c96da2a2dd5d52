/*
 * Fills the injected fields of the publish screen with Dagger. The fragment injector, the
 * presenter and the data manager each come from their own Provider and are written through the
 * BaseActivity injector helpers. create and the constructor only store the three providers;
 * injectMembers does the actual work.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.PatientEducationArticlePublishPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PatientEducationArticlePublishActivity_MembersInjector implements MembersInjector<PatientEducationArticlePublishActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<PatientEducationArticlePublishPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public PatientEducationArticlePublishActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<PatientEducationArticlePublishPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<PatientEducationArticlePublishActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<PatientEducationArticlePublishPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        return new PatientEducationArticlePublishActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(PatientEducationArticlePublishActivity instance) {
        // Each call asks every provider for a value, so the scope of each binding decides whether
        // instances are shared, and the three fields are set in this order.
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
