/*
 * Provides PointCenterPresenter to dagger. get calls provideInstance, which takes a DataManager
 * from the stored Provider each time and constructs a new presenter, so two get calls yield two
 * presenters. create wraps a Provider, and newPointCenterPresenter takes a DataManager directly
 * and bypasses the Provider.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointCenterPresenter_Factory implements Factory<PointCenterPresenter> {
  /**
   * Final and set once in the constructor.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public PointCenterPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PointCenterPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PointCenterPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PointCenterPresenter(mDataManagerProvider.get());
  }

  public static PointCenterPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PointCenterPresenter_Factory(mDataManagerProvider);
  }

  public static PointCenterPresenter newPointCenterPresenter(DataManager mDataManager) {
    return new PointCenterPresenter(mDataManager);
  }
}
