/*
 * Supplies ClinicAppointmentRecordActivity with the fragment injector, presenter and data manager
 * declared in BaseActivity. Each dependency comes from its own Provider, passed to create or to
 * the constructor. injectMembers pulls one value from each provider per call and leaves the field
 * writes to BaseActivity_MembersInjector.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.ClinicAppointmentRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ClinicAppointmentRecordActivity_MembersInjector implements MembersInjector<ClinicAppointmentRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ClinicAppointmentRecordPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ClinicAppointmentRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ClinicAppointmentRecordPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Factory form of the constructor; it adds no checks, so the providers are used exactly as
   * passed.
   */
  public static MembersInjector<ClinicAppointmentRecordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ClinicAppointmentRecordPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ClinicAppointmentRecordActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Runs the three setters in a fixed order; if one provider's get() throws, the fields after it
   * are not set.
   */
  @Override
  public void injectMembers(ClinicAppointmentRecordActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
