/*
 * Dagger Factory for AddPatientPresenter. get() calls provideInstance, which asks the provider for
 * a DataManager and constructs a new presenter every time. create returns a factory around a
 * provider, and newAddPatientPresenter builds a presenter from a DataManager given directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPatientPresenter_Factory implements Factory<AddPatientPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AddPatientPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddPatientPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static AddPatientPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new AddPatientPresenter(mDataManagerProvider.get());
  }

  public static AddPatientPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AddPatientPresenter_Factory(mDataManagerProvider);
  }

  public static AddPatientPresenter newAddPatientPresenter(DataManager mDataManager) {
    return new AddPatientPresenter(mDataManager);
  }
}
