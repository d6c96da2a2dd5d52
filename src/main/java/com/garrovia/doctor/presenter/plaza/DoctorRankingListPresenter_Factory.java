/*
 * Supplies DoctorRankingListPresenter objects to Dagger from a Provider of DataManager. get hands
 * off to provideInstance, which asks the provider for a DataManager on every call, so each get
 * returns a separate presenter. create wraps a provider in a factory, and
 * newDoctorRankingListPresenter builds one directly from a given DataManager.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorRankingListPresenter_Factory implements Factory<DoctorRankingListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public DoctorRankingListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DoctorRankingListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DoctorRankingListPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is queried at this point, not when the factory is built.
    return new DoctorRankingListPresenter(mDataManagerProvider.get());
  }

  public static DoctorRankingListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new DoctorRankingListPresenter_Factory(mDataManagerProvider);
  }

  public static DoctorRankingListPresenter newDoctorRankingListPresenter(DataManager mDataManager) {
    return new DoctorRankingListPresenter(mDataManager);
  }
}
