/*
 * Dagger factory for AllPrescriptionImportListPresenter. Each presenter it builds gets a
 * DataManager obtained from the provider at build time. newAllPrescriptionImportListPresenter
 * skips the provider and uses the DataManager it is given.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllPrescriptionImportListPresenter_Factory
    implements Factory<AllPrescriptionImportListPresenter> {
  /**
   * A provider is stored so that each new presenter resolves its own DataManager.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public AllPrescriptionImportListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AllPrescriptionImportListPresenter get() {
    // Every call yields a new presenter; the factory keeps no instance.
    return provideInstance(mDataManagerProvider);
  }

  public static AllPrescriptionImportListPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new AllPrescriptionImportListPresenter(mDataManagerProvider.get());
  }

  /**
   * Only wraps the provider; calling it has no other effect.
   */
  public static AllPrescriptionImportListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new AllPrescriptionImportListPresenter_Factory(mDataManagerProvider);
  }

  public static AllPrescriptionImportListPresenter newAllPrescriptionImportListPresenter(
      DataManager mDataManager) {
    return new AllPrescriptionImportListPresenter(mDataManager);
  }
}
