/*
 * Dagger factory for AllPrescriptionImportSearchListPresenter. get() calls provideInstance, which
 * asks the provider for a DataManager and constructs a presenter with it. The static
 * newAllPrescriptionImportSearchListPresenter builds one from a DataManager passed in directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllPrescriptionImportSearchListPresenter_Factory
    implements Factory<AllPrescriptionImportSearchListPresenter> {
  /**
   * Stored as a provider so a DataManager is requested only when a presenter is built.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public AllPrescriptionImportSearchListPresenter_Factory(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AllPrescriptionImportSearchListPresenter get() {
    // Builds a fresh presenter on each call; no instance is shared between calls.
    return provideInstance(mDataManagerProvider);
  }

  public static AllPrescriptionImportSearchListPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new AllPrescriptionImportSearchListPresenter(mDataManagerProvider.get());
  }

  /**
   * Returns a factory around the provider without calling the provider.
   */
  public static AllPrescriptionImportSearchListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new AllPrescriptionImportSearchListPresenter_Factory(mDataManagerProvider);
  }

  public static AllPrescriptionImportSearchListPresenter newAllPrescriptionImportSearchListPresenter(
      DataManager mDataManager) {
    return new AllPrescriptionImportSearchListPresenter(mDataManager);
  }
}
