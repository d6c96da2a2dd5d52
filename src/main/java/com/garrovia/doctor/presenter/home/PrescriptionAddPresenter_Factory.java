/*
 * Supplies PrescriptionAddPresenter objects for dependency injection by implementing Dagger's
 * Factory over a Provider of DataManager. get() defers to provideInstance, which asks the provider
 * for a DataManager on each call and constructs a new presenter, so every get() yields a distinct
 * object. create wraps a provider, and newPrescriptionAddPresenter takes a DataManager directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionAddPresenter_Factory implements Factory<PrescriptionAddPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionAddPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionAddPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionAddPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionAddPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionAddPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionAddPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionAddPresenter newPrescriptionAddPresenter(DataManager mDataManager) {
    return new PrescriptionAddPresenter(mDataManager);
  }
}
