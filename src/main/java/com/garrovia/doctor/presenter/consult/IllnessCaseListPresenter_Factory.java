/*
 * Builds IllnessCaseListPresenter for Dagger. get() delegates to provideInstance, which pulls a
 * DataManager from the Provider and constructs a new presenter every time, so repeated get() calls
 * never return the same object.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IllnessCaseListPresenter_Factory implements Factory<IllnessCaseListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public IllnessCaseListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public IllnessCaseListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static IllnessCaseListPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new IllnessCaseListPresenter(mDataManagerProvider.get());
  }

  public static IllnessCaseListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new IllnessCaseListPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Bypasses the Provider entirely, for callers that already hold a DataManager.
   */
  public static IllnessCaseListPresenter newIllnessCaseListPresenter(DataManager mDataManager) {
    return new IllnessCaseListPresenter(mDataManager);
  }
}
