/*
 * Supplies PrescriptionPosterAddPresenter objects to Dagger through get(). get() defers to
 * provideInstance, which reads one DataManager from the stored provider and builds a fresh
 * presenter, so repeated calls never return the same instance. create wraps a provider, and
 * newPrescriptionPosterAddPresenter builds directly from an existing DataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionPosterAddPresenter_Factory
    implements Factory<PrescriptionPosterAddPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionPosterAddPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionPosterAddPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionPosterAddPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionPosterAddPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionPosterAddPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionPosterAddPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionPosterAddPresenter newPrescriptionPosterAddPresenter(DataManager mDataManager) {
    return new PrescriptionPosterAddPresenter(mDataManager);
  }
}
