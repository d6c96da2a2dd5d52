/*
 * Builds PatientProfilePresenter objects for Dagger, either from a Provider<DataManager> held by
 * the factory instance or from a DataManager passed to the static helper.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientProfilePresenter_Factory implements Factory<PatientProfilePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PatientProfilePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PatientProfilePresenter get() {
    // Delegates to provideInstance, which fetches a DataManager from the provider on every call
    // and constructs a new presenter each time.
    return provideInstance(mDataManagerProvider);
  }

  public static PatientProfilePresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new PatientProfilePresenter(mDataManagerProvider.get());
  }

  /**
   * Only wraps the provider; no presenter is built until get() is called.
   */
  public static PatientProfilePresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PatientProfilePresenter_Factory(mDataManagerProvider);
  }

  public static PatientProfilePresenter newPatientProfilePresenter(DataManager mDataManager) {
    return new PatientProfilePresenter(mDataManager);
  }
}
