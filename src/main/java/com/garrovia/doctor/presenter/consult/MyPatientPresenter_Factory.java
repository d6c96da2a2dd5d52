/*
 * Supplies MyPatientPresenter to Dagger. It reads the Provider<DataManager> on each get(), so
 * every request for the presenter gets a new instance; newMyPatientPresenter serves callers that
 * already hold a DataManager.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPatientPresenter_Factory implements Factory<MyPatientPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Only stores the Provider; it is first read when get() runs.
   */
  public MyPatientPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyPatientPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyPatientPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyPatientPresenter(mDataManagerProvider.get());
  }

  public static MyPatientPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyPatientPresenter_Factory(mDataManagerProvider);
  }

  public static MyPatientPresenter newMyPatientPresenter(DataManager mDataManager) {
    return new MyPatientPresenter(mDataManager);
  }
}
