/*
 * Provides ClinicAppointmentHistoryRecordPresenter to Dagger. Each get() call goes through
 * provideInstance, which takes a DataManager from the stored Provider and builds a fresh
 * presenter, so callers never share one through this factory. create wraps a given provider.
 * newClinicAppointmentHistoryRecordPresenter builds a presenter straight from a DataManager with
 * no provider involved.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicAppointmentHistoryRecordPresenter_Factory implements Factory<ClinicAppointmentHistoryRecordPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ClinicAppointmentHistoryRecordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClinicAppointmentHistoryRecordPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ClinicAppointmentHistoryRecordPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ClinicAppointmentHistoryRecordPresenter(mDataManagerProvider.get());
  }

  public static ClinicAppointmentHistoryRecordPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ClinicAppointmentHistoryRecordPresenter_Factory(mDataManagerProvider);
  }

  public static ClinicAppointmentHistoryRecordPresenter newClinicAppointmentHistoryRecordPresenter(
      DataManager mDataManager) {
    return new ClinicAppointmentHistoryRecordPresenter(mDataManager);
  }
}
