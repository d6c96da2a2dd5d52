/*
 * Dagger factory for SelectDoctorPresenter. get goes through provideInstance, which reads a
 * DataManager from the provider and constructs a new presenter on each call. create wraps a
 * provider, and newSelectDoctorPresenter takes a DataManager directly without using a provider.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDoctorPresenter_Factory implements Factory<SelectDoctorPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SelectDoctorPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SelectDoctorPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SelectDoctorPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SelectDoctorPresenter(mDataManagerProvider.get());
  }

  public static SelectDoctorPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SelectDoctorPresenter_Factory(mDataManagerProvider);
  }

  public static SelectDoctorPresenter newSelectDoctorPresenter(DataManager mDataManager) {
    return new SelectDoctorPresenter(mDataManager);
  }
}
