/*
 * Supplies ClinicAppointmentRecordListPresenter to Dagger. get() delegates to provideInstance,
 * which asks the Provider for a DataManager and calls new, so every get() gives a new presenter.
 * create builds the factory around a provider. newClinicAppointmentRecordListPresenter takes a
 * DataManager directly when no provider is at hand.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicAppointmentRecordListPresenter_Factory implements Factory<ClinicAppointmentRecordListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ClinicAppointmentRecordListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClinicAppointmentRecordListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ClinicAppointmentRecordListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ClinicAppointmentRecordListPresenter(mDataManagerProvider.get());
  }

  public static ClinicAppointmentRecordListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ClinicAppointmentRecordListPresenter_Factory(mDataManagerProvider);
  }

  public static ClinicAppointmentRecordListPresenter newClinicAppointmentRecordListPresenter(
      DataManager mDataManager) {
    return new ClinicAppointmentRecordListPresenter(mDataManager);
  }
}
