/*
 * Dagger Factory for MyBalancePresenter. get() asks the stored provider for a DataManager on each
 * call and builds a new presenter from it. The static create wraps a provider in a factory, and
 * newMyBalancePresenter builds a presenter from a DataManager the caller already holds.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBalancePresenter_Factory implements Factory<MyBalancePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyBalancePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyBalancePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyBalancePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyBalancePresenter(mDataManagerProvider.get());
  }

  public static MyBalancePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyBalancePresenter_Factory(mDataManagerProvider);
  }

  public static MyBalancePresenter newMyBalancePresenter(DataManager mDataManager) {
    return new MyBalancePresenter(mDataManager);
  }
}
