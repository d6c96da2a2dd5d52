/*
 * Dagger factory that builds DoctorCertificationPresenter from a DataManager provider. get
 * delegates to provideInstance, which asks the provider for a DataManager and constructs a new
 * presenter on every call. create wraps a provider, and newDoctorCertificationPresenter skips the
 * provider when the caller already holds a DataManager.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorCertificationPresenter_Factory implements Factory<DoctorCertificationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public DoctorCertificationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DoctorCertificationPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DoctorCertificationPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is queried on each call, so whether presenters share one DataManager depends on
    // how it is bound.
    return new DoctorCertificationPresenter(mDataManagerProvider.get());
  }

  public static DoctorCertificationPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new DoctorCertificationPresenter_Factory(mDataManagerProvider);
  }

  public static DoctorCertificationPresenter newDoctorCertificationPresenter(
      DataManager mDataManager) {
    return new DoctorCertificationPresenter(mDataManager);
  }
}
