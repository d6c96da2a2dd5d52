/*
 * Supplies PointDetailPresenter to dagger. get forwards to provideInstance, which reads a
 * DataManager from mDataManagerProvider and builds a new presenter on each call. create makes a
 * factory from a Provider, and newPointDetailPresenter builds a presenter from a DataManager
 * without going through any Provider.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointDetailPresenter_Factory implements Factory<PointDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PointDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PointDetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PointDetailPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PointDetailPresenter(mDataManagerProvider.get());
  }

  public static PointDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PointDetailPresenter_Factory(mDataManagerProvider);
  }

  public static PointDetailPresenter newPointDetailPresenter(DataManager mDataManager) {
    return new PointDetailPresenter(mDataManager);
  }
}
