/*
 * Fills the injected members of a PrescriptionVerificationActivity from three providers: a
 * fragment injector, its presenter and a DataManager. The fields live in the base activity, so the
 * writes go through BaseActivity_MembersInjector's static helpers, and create is a plain factory
 * for the same constructor.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.PrescriptionVerificationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrescriptionVerificationActivity_MembersInjector implements MembersInjector<PrescriptionVerificationActivity> {
  /**
   * Providers are held, not values, so each injectMembers call asks them again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PrescriptionVerificationPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionVerificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<PrescriptionVerificationPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PrescriptionVerificationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<PrescriptionVerificationPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
      return new PrescriptionVerificationActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PrescriptionVerificationActivity instance) {
    // The order is fragment injector, then presenter, then data manager. Each get happens at
    // injection time, so a provider that builds new objects gives each injection its own instance.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
