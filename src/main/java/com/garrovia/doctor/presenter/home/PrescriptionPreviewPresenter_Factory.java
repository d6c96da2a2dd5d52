/*
 * Supplies PrescriptionPreviewPresenter instances through Dagger's Factory interface, holding a
 * Provider<DataManager>. get() defers to provideInstance, which asks the provider for a
 * DataManager and constructs a new presenter on every call. create wraps a provider in this
 * factory, and newPrescriptionPreviewPresenter builds a presenter from an existing DataManager
 * without any provider.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionPreviewPresenter_Factory implements Factory<PrescriptionPreviewPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionPreviewPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionPreviewPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionPreviewPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionPreviewPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionPreviewPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionPreviewPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionPreviewPresenter newPrescriptionPreviewPresenter(
      DataManager mDataManager) {
    return new PrescriptionPreviewPresenter(mDataManager);
  }
}
