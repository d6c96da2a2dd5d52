/*
 * Fills the three injectable fields that ClinicAppointmentHistoryRecordActivity inherits from
 * BaseActivity: the fragment injector, the presenter and the data manager. It keeps one Provider
 * per dependency, set through create or the constructor. On every call, injectMembers takes a
 * value from each provider's get() and hands it to the matching BaseActivity_MembersInjector
 * setter.
 */
package com.garrovia.doctor.ui.home;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.home.ClinicAppointmentHistoryRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ClinicAppointmentHistoryRecordActivity_MembersInjector implements MembersInjector<ClinicAppointmentHistoryRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ClinicAppointmentHistoryRecordPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ClinicAppointmentHistoryRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ClinicAppointmentHistoryRecordPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ClinicAppointmentHistoryRecordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ClinicAppointmentHistoryRecordPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ClinicAppointmentHistoryRecordActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);}

  /**
   * The call order is fragment injector, presenter, then data manager; whether get() returns a new
   * or a shared object is up to each provider.
   */
  @Override
  public void injectMembers(ClinicAppointmentHistoryRecordActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
