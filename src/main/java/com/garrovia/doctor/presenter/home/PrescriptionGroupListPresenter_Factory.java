/*
 * Supplies PrescriptionGroupListPresenter objects to Dagger: get() delegates to provideInstance,
 * which takes a DataManager from the provider and returns a new presenter, so each get() call
 * yields a separate instance.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionGroupListPresenter_Factory
    implements Factory<PrescriptionGroupListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionGroupListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionGroupListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionGroupListPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The DataManager is fetched from the provider here, on every call, and is not stored by the
    // factory.
    return new PrescriptionGroupListPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionGroupListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionGroupListPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionGroupListPresenter newPrescriptionGroupListPresenter(
      DataManager mDataManager) {
    return new PrescriptionGroupListPresenter(mDataManager);
  }
}
