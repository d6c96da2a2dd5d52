/*
 * Supplies MyPresenter instances to the Dagger graph: get() asks the held DataManager provider for
 * a value and passes it to the MyPresenter constructor, so each call builds a new presenter.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyPresenter(mDataManagerProvider.get());
  }

  public static MyPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager the caller already holds, skipping the provider.
   */
  public static MyPresenter newMyPresenter(DataManager mDataManager) {
    return new MyPresenter(mDataManager);
  }
}
