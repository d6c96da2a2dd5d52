/*
 * Supplies PrescriptionClassicPresenter objects to Dagger: get() routes through provideInstance,
 * which builds a new presenter around whatever DataManager the provider returns at that moment, so
 * each get() yields a distinct presenter.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionClassicPresenter_Factory
    implements Factory<PrescriptionClassicPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionClassicPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionClassicPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionClassicPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is queried on each call, so whether presenters share one DataManager depends
    // only on how that provider is bound.
    return new PrescriptionClassicPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionClassicPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionClassicPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionClassicPresenter newPrescriptionClassicPresenter(
      DataManager mDataManager) {
    return new PrescriptionClassicPresenter(mDataManager);
  }
}
