/*
 * Fills the injected fields of a ConsultationSummaryActivity from three providers: a fragment
 * dispatching injector, a ConsultationSummaryPresenter and a DataManager. The constructor and
 * create only store the providers. injectMembers pulls a value from each one per call and writes
 * it through the static setters of BaseActivity_MembersInjector, because the fields are declared
 * on BaseActivity and not on this activity.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.ConsultationSummaryPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConsultationSummaryActivity_MembersInjector
    implements MembersInjector<ConsultationSummaryActivity> {
  /**
   * Supplies the injector that child fragments of this activity are injected through.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Provider for the summary screen's presenter, stored in the base activity's presenter field.
   */
  private final Provider<ConsultationSummaryPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ConsultationSummaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConsultationSummaryPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ConsultationSummaryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConsultationSummaryPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ConsultationSummaryActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Each call fetches from the providers again, so whether repeated injection reuses objects
   * depends on provider scoping.
   */
  @Override
  public void injectMembers(ConsultationSummaryActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
