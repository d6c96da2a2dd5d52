/*
 * Dagger Factory producing YzhSignPresenter instances. get() pulls a DataManager from the Provider
 * on every call and constructs a fresh presenter each time. create returns a factory around a
 * given provider, and newYzhSignPresenter builds a presenter from a DataManager passed in
 * directly, bypassing the provider.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YzhSignPresenter_Factory implements Factory<YzhSignPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public YzhSignPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public YzhSignPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static YzhSignPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new YzhSignPresenter(mDataManagerProvider.get());
  }

  public static YzhSignPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new YzhSignPresenter_Factory(mDataManagerProvider);
  }

  public static YzhSignPresenter newYzhSignPresenter(DataManager mDataManager) {
    return new YzhSignPresenter(mDataManager);
  }
}
