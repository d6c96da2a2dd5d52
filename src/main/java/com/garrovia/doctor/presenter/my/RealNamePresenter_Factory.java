/*
 * Provides RealNamePresenter to dagger. get hands off to provideInstance, which reads a
 * DataManager from the Provider on every call and builds a new presenter. create makes a factory
 * around a Provider, and newRealNamePresenter constructs from a DataManager with no Provider
 * involved.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNamePresenter_Factory implements Factory<RealNamePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RealNamePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RealNamePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static RealNamePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new RealNamePresenter(mDataManagerProvider.get());
  }

  public static RealNamePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RealNamePresenter_Factory(mDataManagerProvider);
  }

  public static RealNamePresenter newRealNamePresenter(DataManager mDataManager) {
    return new RealNamePresenter(mDataManager);
  }
}
