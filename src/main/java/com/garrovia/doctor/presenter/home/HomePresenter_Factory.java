/*
 * Builds HomePresenter instances for Dagger from a Provider of DataManager. get() and the static
 * provideInstance resolve the provider each time they run. newHomePresenter takes a ready
 * DataManager, and create wraps a provider in a new factory.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for HomePresenter
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public HomePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call constructs a new presenter; this factory caches nothing.
    return provideInstance(mDataManagerProvider);
  }

  public static HomePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new HomePresenter(mDataManagerProvider.get());
  }

  public static HomePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new HomePresenter_Factory(mDataManagerProvider);
  }

  public static HomePresenter newHomePresenter(DataManager mDataManager) {
    return new HomePresenter(mDataManager);
  }
}
