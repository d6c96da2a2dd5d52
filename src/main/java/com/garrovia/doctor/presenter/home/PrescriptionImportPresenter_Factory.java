/*
 * Supplies PrescriptionImportPresenter objects to Dagger: get() goes through provideInstance,
 * which wraps the DataManager the provider returns in a new presenter, so the factory itself holds
 * no presenter.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionImportPresenter_Factory
    implements Factory<PrescriptionImportPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionImportPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionImportPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionImportPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // A fresh presenter is built on every call, and the provider is asked for its DataManager each
    // time.
    return new PrescriptionImportPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionImportPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionImportPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionImportPresenter newPrescriptionImportPresenter(
      DataManager mDataManager) {
    return new PrescriptionImportPresenter(mDataManager);
  }
}
