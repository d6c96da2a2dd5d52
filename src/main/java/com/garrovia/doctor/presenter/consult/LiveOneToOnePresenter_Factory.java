/*
 * Creates LiveOneToOnePresenter for Dagger in one of two ways. Through a Provider<DataManager>
 * read on every get() call, each call gives a new presenter; newLiveOneToOnePresenter builds one
 * directly from a DataManager.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveOneToOnePresenter_Factory implements Factory<LiveOneToOnePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LiveOneToOnePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LiveOneToOnePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static LiveOneToOnePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new LiveOneToOnePresenter(mDataManagerProvider.get());
  }

  /**
   * Stores the Provider without calling it; no DataManager is obtained until get() runs.
   */
  public static LiveOneToOnePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LiveOneToOnePresenter_Factory(mDataManagerProvider);
  }

  public static LiveOneToOnePresenter newLiveOneToOnePresenter(DataManager mDataManager) {
    return new LiveOneToOnePresenter(mDataManager);
  }
}
