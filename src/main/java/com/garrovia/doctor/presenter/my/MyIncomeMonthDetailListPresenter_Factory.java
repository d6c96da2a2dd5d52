/*
 * Dagger factory for MyIncomeMonthDetailListPresenter that wraps a DataManager provider. get and
 * provideInstance build a fresh presenter per call from whatever DataManager the provider returns.
 * create wraps a provider in a new factory, and newMyIncomeMonthDetailListPresenter takes a ready
 * DataManager for callers that have one.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyIncomeMonthDetailListPresenter_Factory implements Factory<MyIncomeMonthDetailListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyIncomeMonthDetailListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyIncomeMonthDetailListPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static MyIncomeMonthDetailListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    // Each call constructs a new presenter, so the factory itself never caches or shares presenter
    // instances.
    return new MyIncomeMonthDetailListPresenter(mDataManagerProvider.get());
  }

  public static MyIncomeMonthDetailListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new MyIncomeMonthDetailListPresenter_Factory(mDataManagerProvider);
  }

  public static MyIncomeMonthDetailListPresenter newMyIncomeMonthDetailListPresenter(DataManager mDataManager) {  
    return new MyIncomeMonthDetailListPresenter(mDataManager);
  }
}
