/*
 * Dagger Factory that builds HistoryPrescriptionImportListPresenter from a DataManager provider.
 * get and provideInstance query the provider and construct a new presenter on each call, while
 * newHistoryPrescriptionImportListPresenter bypasses the provider and takes a DataManager
 * directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPrescriptionImportListPresenter_Factory implements
    Factory<HistoryPrescriptionImportListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public HistoryPrescriptionImportListPresenter_Factory(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HistoryPrescriptionImportListPresenter get() {
    // Nothing is cached: each call asks the provider again, so two get() calls yield two separate
    // presenters.
    return provideInstance(mDataManagerProvider);
  }

  public static HistoryPrescriptionImportListPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new HistoryPrescriptionImportListPresenter(mDataManagerProvider.get());
  }

  public static HistoryPrescriptionImportListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new HistoryPrescriptionImportListPresenter_Factory(mDataManagerProvider);
  }

  public static HistoryPrescriptionImportListPresenter newHistoryPrescriptionImportListPresenter(
      DataManager dataManager) {
    return new HistoryPrescriptionImportListPresenter(dataManager);
  }
}
