/*
 * Supplies MySpacePresenter objects to Dagger from a Provider of DataManager. get hands off to
 * provideInstance, which pulls a DataManager from the provider on every call, so each get builds a
 * new presenter. newMySpacePresenter bypasses the provider when a DataManager is already
 * available.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySpacePresenter_Factory implements Factory<MySpacePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MySpacePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MySpacePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MySpacePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is read here each time, never stored as a resolved value.
    return new MySpacePresenter(mDataManagerProvider.get());
  }

  public static MySpacePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MySpacePresenter_Factory(mDataManagerProvider);
  }

  public static MySpacePresenter newMySpacePresenter(DataManager mDataManager) {
    return new MySpacePresenter(mDataManager);
  }
}
