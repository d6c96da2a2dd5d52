/*
 * Gives Dagger PrescriptionResultPresenter instances. The factory keeps a Provider<DataManager>,
 * and get() hands it to provideInstance, which resolves one DataManager and builds a new
 * presenter. The static newPrescriptionResultPresenter builds one from a DataManager the caller
 * already has.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionResultPresenter_Factory implements Factory<PrescriptionResultPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionResultPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionResultPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionResultPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // A new presenter is created per call; this class keeps no instance between calls.
    return new PrescriptionResultPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionResultPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionResultPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionResultPresenter newPrescriptionResultPresenter(DataManager mDataManager) {
    return new PrescriptionResultPresenter(mDataManager);
  }
}
