/*
 * Creates PrescriptionAddContraindicationsPresenter objects for Dagger from a
 * Provider<DataManager>. It also exposes static helpers for building one from a provider or from a
 * ready DataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionAddContraindicationsPresenter_Factory implements Factory<PrescriptionAddContraindicationsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionAddContraindicationsPresenter_Factory(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionAddContraindicationsPresenter get() {
    // Delegates to provideInstance, so get() and the static path build presenters the same way.
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionAddContraindicationsPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is queried on every call, and a fresh presenter is returned each time.
    return new PrescriptionAddContraindicationsPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionAddContraindicationsPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionAddContraindicationsPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionAddContraindicationsPresenter newPrescriptionAddContraindicationsPresenter(
      DataManager mDataManager) {
    return new PrescriptionAddContraindicationsPresenter(mDataManager);
  }
}
