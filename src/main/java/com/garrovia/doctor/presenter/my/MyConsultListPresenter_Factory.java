/*
 * Dagger Factory for MyConsultListPresenter. get() delegates to provideInstance, which takes a
 * fresh DataManager from the provider and builds a new presenter. create wraps a provider, and
 * newMyConsultListPresenter builds the presenter from a DataManager passed in.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyConsultListPresenter_Factory implements Factory<MyConsultListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyConsultListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyConsultListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyConsultListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyConsultListPresenter(mDataManagerProvider.get());
  }

  public static MyConsultListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyConsultListPresenter_Factory(mDataManagerProvider);
  }

  public static MyConsultListPresenter newMyConsultListPresenter(DataManager mDataManager) {
    return new MyConsultListPresenter(mDataManager);
  }
}
