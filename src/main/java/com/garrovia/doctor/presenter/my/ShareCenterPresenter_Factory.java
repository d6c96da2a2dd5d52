/*
 * Dagger factory for ShareCenterPresenter. get goes through provideInstance, which asks the
 * provider for a DataManager each time and builds a new presenter, so no presenter is cached.
 * create wraps a provider, and newShareCenterPresenter builds straight from a given DataManager.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareCenterPresenter_Factory implements Factory<ShareCenterPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ShareCenterPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ShareCenterPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * A separate presenter for each call, sharing a DataManager only if the provider returns the
   * same one.
   */
  public static ShareCenterPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ShareCenterPresenter(mDataManagerProvider.get());
  }

  public static ShareCenterPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ShareCenterPresenter_Factory(mDataManagerProvider);
  }

  public static ShareCenterPresenter newShareCenterPresenter(DataManager mDataManager) {
    return new ShareCenterPresenter(mDataManager);
  }
}
