/*
 * Builds PrescriptionAgreementTemplateListFragmentPresenter instances for Dagger from a
 * DataManager provider. get() delegates to the static provideInstance, which asks the provider for
 * a DataManager on every call and wraps it in a new presenter, so this factory caches nothing.
 * create() only wraps a provider, and the last static method skips providers entirely, building
 * the presenter from a DataManager already in hand.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionAgreementTemplateListFragmentPresenter_Factory
    implements Factory<PrescriptionAgreementTemplateListFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionAgreementTemplateListFragmentPresenter_Factory(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionAgreementTemplateListFragmentPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionAgreementTemplateListFragmentPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionAgreementTemplateListFragmentPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionAgreementTemplateListFragmentPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionAgreementTemplateListFragmentPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionAgreementTemplateListFragmentPresenter newPrescriptionAgreementTemplateListFragmentPresenter(
      DataManager mDataManager) {
    return new PrescriptionAgreementTemplateListFragmentPresenter(mDataManager);
  }
}
