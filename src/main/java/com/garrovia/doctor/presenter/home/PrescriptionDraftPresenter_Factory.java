/*
 * Supplies PrescriptionDraftPresenter objects to Dagger: get() goes through provideInstance, which
 * reads a DataManager from the provider and wraps it in a new presenter, so every get() returns a
 * fresh instance.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionDraftPresenter_Factory implements Factory<PrescriptionDraftPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionDraftPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionDraftPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionDraftPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is read at this point, not when the factory is created, so each presenter gets
    // whatever DataManager the provider returns then.
    return new PrescriptionDraftPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionDraftPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionDraftPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionDraftPresenter newPrescriptionDraftPresenter(
      DataManager mDataManager) {
    return new PrescriptionDraftPresenter(mDataManager);
  }
}
