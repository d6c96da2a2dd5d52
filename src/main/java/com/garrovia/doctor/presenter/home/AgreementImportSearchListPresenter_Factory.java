/*
 * Dagger factory for AgreementImportSearchListPresenter. Each get() asks the provider for a
 * DataManager and builds a new presenter with it. The static new... method builds one from a
 * DataManager already at hand.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementImportSearchListPresenter_Factory
    implements Factory<AgreementImportSearchListPresenter> {
  /**
   * Kept as a provider so DataManager is fetched per build, not when the factory is created.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public AgreementImportSearchListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AgreementImportSearchListPresenter get() {
    // Delegates to provideInstance, so get() and the static path build presenters the same way.
    return provideInstance(mDataManagerProvider);
  }

  public static AgreementImportSearchListPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new AgreementImportSearchListPresenter(mDataManagerProvider.get());
  }

  /**
   * Stores the provider only; nothing is built or fetched here.
   */
  public static AgreementImportSearchListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new AgreementImportSearchListPresenter_Factory(mDataManagerProvider);
  }

  public static AgreementImportSearchListPresenter newAgreementImportSearchListPresenter(
      DataManager mDataManager) {
    return new AgreementImportSearchListPresenter(mDataManager);
  }
}
