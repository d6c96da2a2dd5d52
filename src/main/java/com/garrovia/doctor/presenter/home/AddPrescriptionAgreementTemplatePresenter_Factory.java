/*
 * Dagger factory for AddPrescriptionAgreementTemplatePresenter. get() and provideInstance() take a
 * DataManager from the provider each time a presenter is built. create() only wraps a provider,
 * and newAddPrescriptionAgreementTemplatePresenter takes a DataManager the caller already holds.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPrescriptionAgreementTemplatePresenter_Factory
    implements Factory<AddPrescriptionAgreementTemplatePresenter> {
  /**
   * Stored as a provider, so no DataManager is requested until a presenter is actually built.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public AddPrescriptionAgreementTemplatePresenter_Factory(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddPrescriptionAgreementTemplatePresenter get() {
    // Nothing is cached: each get() builds a new presenter and asks the provider once.
    return provideInstance(mDataManagerProvider);
  }

  public static AddPrescriptionAgreementTemplatePresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new AddPrescriptionAgreementTemplatePresenter(mDataManagerProvider.get());
  }

  public static AddPrescriptionAgreementTemplatePresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new AddPrescriptionAgreementTemplatePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Leaves the provider out entirely.
   */
  public static AddPrescriptionAgreementTemplatePresenter newAddPrescriptionAgreementTemplatePresenter(
      DataManager mDataManager) {
    return new AddPrescriptionAgreementTemplatePresenter(mDataManager);
  }
}
