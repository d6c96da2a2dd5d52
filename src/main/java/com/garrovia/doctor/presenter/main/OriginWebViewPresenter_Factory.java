/*
 * Dagger factory for OriginWebViewPresenter. get delegates to provideInstance, which takes a
 * DataManager from the provider and builds a new presenter on every call. create wraps the
 * provider in a factory, and newOriginWebViewPresenter builds a presenter from a DataManager
 * already in hand.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OriginWebViewPresenter_Factory implements Factory<OriginWebViewPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OriginWebViewPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OriginWebViewPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static OriginWebViewPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new OriginWebViewPresenter(mDataManagerProvider.get());
  }

  public static OriginWebViewPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new OriginWebViewPresenter_Factory(mDataManagerProvider);
  }

  public static OriginWebViewPresenter newOriginWebViewPresenter(DataManager mDataManager) {
    return new OriginWebViewPresenter(mDataManager);
  }
}
