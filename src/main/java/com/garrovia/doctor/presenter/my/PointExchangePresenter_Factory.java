/*
 * Creates PointExchangePresenter instances for dagger from a stored Provider of DataManager. get
 * delegates to provideInstance, which fetches a DataManager on each call and returns a new
 * presenter rather than a shared one. create wraps a Provider in a new factory, and
 * newPointExchangePresenter skips the Provider and uses the DataManager passed in.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointExchangePresenter_Factory implements Factory<PointExchangePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PointExchangePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PointExchangePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PointExchangePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PointExchangePresenter(mDataManagerProvider.get());
  }

  public static PointExchangePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PointExchangePresenter_Factory(mDataManagerProvider);
  }

  public static PointExchangePresenter newPointExchangePresenter(DataManager mDataManager) {
    return new PointExchangePresenter(mDataManager);
  }
}
