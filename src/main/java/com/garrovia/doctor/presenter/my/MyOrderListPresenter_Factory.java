/*
 * Dagger factory for MyOrderListPresenter that keeps a DataManager provider. get calls
 * provideInstance, which reads the provider and runs the injected constructor, so each call gives
 * a new presenter. The static create and newMyOrderListPresenter methods offer the same
 * construction with or without a provider.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderListPresenter_Factory implements Factory<MyOrderListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyOrderListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyOrderListPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static MyOrderListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    // The provider is read once per presenter built.
    return new MyOrderListPresenter(mDataManagerProvider.get());
  }

  public static MyOrderListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new MyOrderListPresenter_Factory(mDataManagerProvider);
  }

  public static MyOrderListPresenter newMyOrderListPresenter(DataManager mDataManager) {  
    return new MyOrderListPresenter(mDataManager);
  }
}
