/*
 * Dagger factory for AgreementImportPresenter. It resolves a DataManager from the provider each
 * time a presenter is built and passes it to the constructor. newAgreementImportPresenter does the
 * same with a DataManager supplied directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementImportPresenter_Factory
    implements Factory<AgreementImportPresenter> {
  /**
   * A provider rather than a DataManager, so resolution waits until a presenter is needed.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public AgreementImportPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AgreementImportPresenter get() {
    // Builds a new presenter on every call; nothing is cached in the factory.
    return provideInstance(mDataManagerProvider);
  }

  public static AgreementImportPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new AgreementImportPresenter(mDataManagerProvider.get());
  }

  public static AgreementImportPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new AgreementImportPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Uses the given DataManager directly, with no provider involved.
   */
  public static AgreementImportPresenter newAgreementImportPresenter(DataManager mDataManager) {
    return new AgreementImportPresenter(mDataManager);
  }
}
