/*
 * Dagger Factory for MyDedutionPresenter. get() pulls a DataManager from the provider and returns
 * a new presenter each time. create builds a factory from a provider, and newMyDedutionPresenter
 * builds a presenter from a DataManager the caller already has.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDedutionPresenter_Factory implements Factory<MyDedutionPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyDedutionPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyDedutionPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyDedutionPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyDedutionPresenter(mDataManagerProvider.get());
  }

  public static MyDedutionPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyDedutionPresenter_Factory(mDataManagerProvider);
  }

  public static MyDedutionPresenter newMyDedutionPresenter(DataManager mDataManager) {
    return new MyDedutionPresenter(mDataManager);
  }
}
