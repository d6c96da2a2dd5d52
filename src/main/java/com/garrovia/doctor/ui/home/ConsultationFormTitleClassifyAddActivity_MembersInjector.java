/*
 * Sets up the activity's base-class dependencies through Dagger's MembersInjector interface. It
 * keeps three providers; create wraps them in a new injector, and injectMembers takes one value
 * from each and passes it to the static setters of BaseActivity_MembersInjector. This fills the
 * fragment injector, presenter and data manager on the given activity instance.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.ConsultationFormTitleClassifyAddPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConsultationFormTitleClassifyAddActivity_MembersInjector implements MembersInjector<ConsultationFormTitleClassifyAddActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ConsultationFormTitleClassifyAddPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public ConsultationFormTitleClassifyAddActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConsultationFormTitleClassifyAddPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ConsultationFormTitleClassifyAddActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConsultationFormTitleClassifyAddPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ConsultationFormTitleClassifyAddActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ConsultationFormTitleClassifyAddActivity instance) {
    // Every call asks each provider again, so whether the same objects come back depends on how
    // each provider is scoped.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
