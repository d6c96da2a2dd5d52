/*
 * Dagger factory that produces MyBalanceDetailPresenter instances, each built around a DataManager
 * taken from a Provider.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBalanceDetailPresenter_Factory implements Factory<MyBalanceDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyBalanceDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyBalanceDetailPresenter get() {
    // This creates a separate presenter on every request, since nothing is stored between calls.
    return provideInstance(mDataManagerProvider);
  }

  public static MyBalanceDetailPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Provider.get() runs once per presenter, so the binding behind that provider decides which
    // DataManager is shared.
    return new MyBalanceDetailPresenter(mDataManagerProvider.get());
  }

  public static MyBalanceDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyBalanceDetailPresenter_Factory(mDataManagerProvider);
  }

  public static MyBalanceDetailPresenter newMyBalanceDetailPresenter(DataManager mDataManager) {
    // This builds a presenter directly from a given DataManager, with no provider involved.
    return new MyBalanceDetailPresenter(mDataManager);
  }
}
