/*
 * Supplies PrescriptionPresenter instances to the Dagger graph. get() calls the DataManager
 * provider each time and passes the result to the constructor, so the factory itself caches
 * nothing. create wraps a provider, while newPrescriptionPresenter builds directly from a
 * DataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionPresenter_Factory implements Factory<PrescriptionPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionPresenter newPrescriptionPresenter(DataManager mDataManager) {
    return new PrescriptionPresenter(mDataManager);
  }
}
