/*
 * Wires MyPatientListPresenter into Dagger. create stores a Provider<DataManager>, and get() hands
 * it to provideInstance, which reads it and constructs a new presenter on each call.
 * newMyPatientListPresenter builds a presenter straight from a DataManager.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPatientListPresenter_Factory implements Factory<MyPatientListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyPatientListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyPatientListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * No caching here: two calls give two distinct presenters.
   */
  public static MyPatientListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyPatientListPresenter(mDataManagerProvider.get());
  }

  public static MyPatientListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyPatientListPresenter_Factory(mDataManagerProvider);
  }

  public static MyPatientListPresenter newMyPatientListPresenter(DataManager mDataManager) {
    return new MyPatientListPresenter(mDataManager);
  }
}
