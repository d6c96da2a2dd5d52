/*
 * Supplies MyDynamicListPresenter objects to Dagger from a Provider of DataManager. get hands off
 * to provideInstance, which asks the provider for a DataManager on every call, so repeated get
 * calls yield distinct presenters. newMyDynamicListPresenter builds one directly from a
 * DataManager.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDynamicListPresenter_Factory implements Factory<MyDynamicListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyDynamicListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyDynamicListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyDynamicListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is queried here each time, never cached in the factory.
    return new MyDynamicListPresenter(mDataManagerProvider.get());
  }

  public static MyDynamicListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new MyDynamicListPresenter_Factory(mDataManagerProvider);
  }

  public static MyDynamicListPresenter newMyDynamicListPresenter(DataManager mDataManager) {
    return new MyDynamicListPresenter(mDataManager);
  }
}
