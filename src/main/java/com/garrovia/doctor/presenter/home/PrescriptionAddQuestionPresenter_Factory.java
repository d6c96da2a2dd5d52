/*
 * Builds PrescriptionAddQuestionPresenter objects through Dagger's Factory interface. The Provider
 * of DataManager is stored once, and each get() goes through provideInstance. That calls the
 * provider's get() again and constructs a new presenter. The static create wraps a provider in a
 * factory, while newPrescriptionAddQuestionPresenter needs no provider because the caller supplies
 * the DataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionAddQuestionPresenter_Factory implements Factory<PrescriptionAddQuestionPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionAddQuestionPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionAddQuestionPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionAddQuestionPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionAddQuestionPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionAddQuestionPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionAddQuestionPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionAddQuestionPresenter newPrescriptionAddQuestionPresenter(DataManager mDataManager) {
    return new PrescriptionAddQuestionPresenter(mDataManager);
  }
}
