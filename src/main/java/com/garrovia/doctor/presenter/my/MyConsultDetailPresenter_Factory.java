/*
 * Dagger Factory for MyConsultDetailPresenter. Each get() call builds a separate presenter from
 * the DataManager the provider hands back. create returns a factory around a given provider, and
 * newMyConsultDetailPresenter constructs a presenter directly from a DataManager without going
 * through a provider.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyConsultDetailPresenter_Factory implements Factory<MyConsultDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyConsultDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyConsultDetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyConsultDetailPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyConsultDetailPresenter(mDataManagerProvider.get());
  }

  public static MyConsultDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyConsultDetailPresenter_Factory(mDataManagerProvider);
  }

  public static MyConsultDetailPresenter newMyConsultDetailPresenter(DataManager mDataManager) {
    return new MyConsultDetailPresenter(mDataManager);
  }
}
