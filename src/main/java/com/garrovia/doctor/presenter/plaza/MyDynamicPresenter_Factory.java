/*
 * Supplies MyDynamicPresenter objects to Dagger from a Provider of DataManager. get hands off to
 * provideInstance, which pulls a DataManager from the provider on every call, so each get builds a
 * new presenter. newMyDynamicPresenter skips the provider when a DataManager is at hand.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDynamicPresenter_Factory implements Factory<MyDynamicPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyDynamicPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyDynamicPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyDynamicPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is read at this point, not when the factory is built.
    return new MyDynamicPresenter(mDataManagerProvider.get());
  }

  public static MyDynamicPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyDynamicPresenter_Factory(mDataManagerProvider);
  }

  public static MyDynamicPresenter newMyDynamicPresenter(DataManager mDataManager) {
    return new MyDynamicPresenter(mDataManager);
  }
}
