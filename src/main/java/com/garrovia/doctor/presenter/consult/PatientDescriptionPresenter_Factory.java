/*
 * Supplies PatientDescriptionPresenter instances through Dagger's Factory interface, either from a
 * held Provider<DataManager> or from a DataManager given directly.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientDescriptionPresenter_Factory implements Factory<PatientDescriptionPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PatientDescriptionPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PatientDescriptionPresenter get() {
    // Each call asks the provider for a DataManager again and builds a fresh presenter, so no
    // presenter is cached here.
    return provideInstance(mDataManagerProvider);
  }

  public static PatientDescriptionPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new PatientDescriptionPresenter(mDataManagerProvider.get());
  }

  public static PatientDescriptionPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PatientDescriptionPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a DataManager.
   */
  public static PatientDescriptionPresenter newPatientDescriptionPresenter(
      DataManager mDataManager) {
    return new PatientDescriptionPresenter(mDataManager);
  }
}
