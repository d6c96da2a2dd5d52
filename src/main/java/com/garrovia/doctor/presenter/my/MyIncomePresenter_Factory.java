/*
 * Dagger factory for MyIncomePresenter built on a DataManager provider. get delegates to
 * provideInstance, which fetches a DataManager and calls the constructor, so every get returns a
 * new presenter. create and newMyIncomePresenter are static shortcuts that build a factory from a
 * provider or a presenter from a DataManager.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyIncomePresenter_Factory implements Factory<MyIncomePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyIncomePresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyIncomePresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static MyIncomePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    // A new presenter is made on each call; any sharing of the DataManager comes from the
    // provider, not from this factory.
    return new MyIncomePresenter(mDataManagerProvider.get());
  }

  public static MyIncomePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new MyIncomePresenter_Factory(mDataManagerProvider);
  }

  public static MyIncomePresenter newMyIncomePresenter(DataManager mDataManager) {  
    return new MyIncomePresenter(mDataManager);
  }
}
