/*
 * Supplies PrescriptionAddAgreementPresenter instances to Dagger from a Provider<DataManager>,
 * plus static helpers that build one directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionAddAgreementPresenter_Factory implements Factory<PrescriptionAddAgreementPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionAddAgreementPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionAddAgreementPresenter get() {
    // Each call asks the provider for a DataManager and builds a new presenter, since nothing is
    // cached here.
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionAddAgreementPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionAddAgreementPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionAddAgreementPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionAddAgreementPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider and builds the presenter from a DataManager the caller already holds.
   */
  public static PrescriptionAddAgreementPresenter newPrescriptionAddAgreementPresenter(DataManager mDataManager) {
    return new PrescriptionAddAgreementPresenter(mDataManager);
  }
}
