/*
 * Creates ReleaseResultPresenter objects from a Provider<DataManager>, through the instance get()
 * or through static helpers for a provider or a plain DataManager.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseResultPresenter_Factory implements Factory<ReleaseResultPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ReleaseResultPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Returns a fresh presenter on every call, reading the provider each time.
   */
  @Override
  public ReleaseResultPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Takes one DataManager from the provider and feeds it to the constructor.
   */
  public static ReleaseResultPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ReleaseResultPresenter(mDataManagerProvider.get());
  }

  public static ReleaseResultPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ReleaseResultPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Needs no provider; the caller supplies the DataManager.
   */
  public static ReleaseResultPresenter newReleaseResultPresenter(DataManager dataManager) {
    return new ReleaseResultPresenter(dataManager);
  }
}
