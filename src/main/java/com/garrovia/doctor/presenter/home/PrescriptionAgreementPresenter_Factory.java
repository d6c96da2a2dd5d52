/*
 * Provides PrescriptionAgreementPresenter objects through Dagger's Factory interface. get() calls
 * provideInstance, which asks the stored Provider for a DataManager each time and constructs a
 * fresh presenter. create builds a factory around a provider, and
 * newPrescriptionAgreementPresenter constructs a presenter straight from a DataManager with no
 * provider involved.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionAgreementPresenter_Factory implements Factory<PrescriptionAgreementPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionAgreementPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionAgreementPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionAgreementPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionAgreementPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionAgreementPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionAgreementPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionAgreementPresenter newPrescriptionAgreementPresenter(DataManager mDataManager) {
    return new PrescriptionAgreementPresenter(mDataManager);
  }
}
