/*
 * Dagger factory for MyIncomeMonthDetailPresenter that holds a DataManager provider. get routes
 * through the static provideInstance, which reads the provider and invokes the injected
 * constructor, giving a new presenter each time. The static create and
 * newMyIncomeMonthDetailPresenter methods build a factory or a presenter without an existing
 * factory instance.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyIncomeMonthDetailPresenter_Factory implements Factory<MyIncomeMonthDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyIncomeMonthDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyIncomeMonthDetailPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static MyIncomeMonthDetailPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    // The DataManager is pulled from the provider at construction time, not when the factory is
    // created.
    return new MyIncomeMonthDetailPresenter(mDataManagerProvider.get());
  }

  public static MyIncomeMonthDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new MyIncomeMonthDetailPresenter_Factory(mDataManagerProvider);
  }

  public static MyIncomeMonthDetailPresenter newMyIncomeMonthDetailPresenter(DataManager mDataManager) {  
    return new MyIncomeMonthDetailPresenter(mDataManager);
  }
}
