/*
 * Creates ClinicAppointmentDetailPresenter objects for Dagger. get() goes through provideInstance,
 * which reads one DataManager from the provider and constructs a new presenter on every call. The
 * static create method wraps a provider in a factory. newClinicAppointmentDetailPresenter bypasses
 * the provider and takes a ready DataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicAppointmentDetailPresenter_Factory implements Factory<ClinicAppointmentDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ClinicAppointmentDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClinicAppointmentDetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ClinicAppointmentDetailPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ClinicAppointmentDetailPresenter(mDataManagerProvider.get());
  }

  public static ClinicAppointmentDetailPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ClinicAppointmentDetailPresenter_Factory(mDataManagerProvider);
  }

  public static ClinicAppointmentDetailPresenter newClinicAppointmentDetailPresenter(
      DataManager mDataManager) {
    return new ClinicAppointmentDetailPresenter(mDataManager);
  }
}
