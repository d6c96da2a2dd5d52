/*
 * Dagger factory that produces MyOrderDetailPresenter from a DataManager provider. get hands off
 * to the static provideInstance, which takes a DataManager from the provider and calls the
 * constructor, yielding a new presenter per call. create builds a factory from a provider, and
 * newMyOrderDetailPresenter builds a presenter straight from a DataManager.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderDetailPresenter_Factory implements Factory<MyOrderDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyOrderDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyOrderDetailPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static MyOrderDetailPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    // No presenter is cached here; two calls give two separate presenters.
    return new MyOrderDetailPresenter(mDataManagerProvider.get());
  }

  public static MyOrderDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new MyOrderDetailPresenter_Factory(mDataManagerProvider);
  }

  public static MyOrderDetailPresenter newMyOrderDetailPresenter(DataManager mDataManager) {  
    return new MyOrderDetailPresenter(mDataManager);
  }
}
