/*
 * Builds ReleaseDynamicPresenter objects from a Provider<DataManager>, either through the
 * Factory's get() or through static helpers that take a provider or a DataManager already in hand.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseDynamicPresenter_Factory implements Factory<ReleaseDynamicPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ReleaseDynamicPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Each call makes a new presenter and asks the provider for a DataManager again, so nothing is
   * cached here.
   */
  @Override
  public ReleaseDynamicPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Pulls exactly one DataManager from the provider and passes it to the injected constructor.
   */
  public static ReleaseDynamicPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ReleaseDynamicPresenter(mDataManagerProvider.get());
  }

  public static ReleaseDynamicPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ReleaseDynamicPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Bypasses any provider and wraps the given DataManager directly.
   */
  public static ReleaseDynamicPresenter newReleaseDynamicPresenter(DataManager dataManager) {
    return new ReleaseDynamicPresenter(dataManager);
  }
}
