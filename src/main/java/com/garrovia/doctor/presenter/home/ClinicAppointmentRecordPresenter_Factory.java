/*
 * Creates ClinicAppointmentRecordPresenter instances for Dagger. get() calls provideInstance,
 * which pulls a DataManager from the stored Provider and constructs a new presenter each time.
 * create wraps a provider in the factory. newClinicAppointmentRecordPresenter skips the provider
 * and uses the DataManager passed to it.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicAppointmentRecordPresenter_Factory implements Factory<ClinicAppointmentRecordPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ClinicAppointmentRecordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClinicAppointmentRecordPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ClinicAppointmentRecordPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ClinicAppointmentRecordPresenter(mDataManagerProvider.get());
  }

  public static ClinicAppointmentRecordPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ClinicAppointmentRecordPresenter_Factory(mDataManagerProvider);
  }

  public static ClinicAppointmentRecordPresenter newClinicAppointmentRecordPresenter(
      DataManager mDataManager) {
    return new ClinicAppointmentRecordPresenter(mDataManager);
  }
}
