/*
 * Dagger factory for MainPresenter. get calls provideInstance, which pulls a DataManager from the
 * provider and builds a new presenter each time. create wraps a provider, and newMainPresenter
 * takes a DataManager directly.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MainPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MainPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MainPresenter(mDataManagerProvider.get());
  }

  public static MainPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MainPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Bypasses the provider entirely, for callers that already hold a DataManager.
   */
  public static MainPresenter newMainPresenter(DataManager mDataManager) {
    return new MainPresenter(mDataManager);
  }
}
