/*
 * Provides PrescriptionReccomendPresenter through Dagger's Factory interface, keeping a
 * Provider<DataManager> for later use. get() calls provideInstance, which fetches a DataManager
 * from that provider and constructs a fresh presenter each time. create returns a factory bound to
 * the given provider. newPrescriptionReccomendPresenter constructs one directly from a DataManager
 * already in hand.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionReccomendPresenter_Factory implements Factory<PrescriptionReccomendPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionReccomendPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionReccomendPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionReccomendPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionReccomendPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionReccomendPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionReccomendPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionReccomendPresenter newPrescriptionReccomendPresenter(
      DataManager mDataManager) {
    return new PrescriptionReccomendPresenter(mDataManager);
  }
}
