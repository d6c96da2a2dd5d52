/*
 * Dagger factory for PrescriptionAddMainPresenter that draws a DataManager from its Provider each
 * time a presenter is requested.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionAddMainPresenter_Factory implements Factory<PrescriptionAddMainPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionAddMainPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionAddMainPresenter get() {
    // Routes through provideInstance, so every get() yields a new presenter rather than a shared
    // one.
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionAddMainPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionAddMainPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionAddMainPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionAddMainPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds the presenter from an existing DataManager without going through a Provider.
   */
  public static PrescriptionAddMainPresenter newPrescriptionAddMainPresenter(DataManager mDataManager) {
    return new PrescriptionAddMainPresenter(mDataManager);
  }
}
