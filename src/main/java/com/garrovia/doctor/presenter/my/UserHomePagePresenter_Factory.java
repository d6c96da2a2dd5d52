/*
 * Dagger factory for UserHomePagePresenter. get goes through provideInstance, which obtains a
 * DataManager from the provider on each call and builds a new presenter, so no presenter is
 * cached. create wraps a provider, and newUserHomePagePresenter constructs one directly from a
 * given DataManager.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHomePagePresenter_Factory implements Factory<UserHomePagePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public UserHomePagePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public UserHomePagePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * A distinct presenter per call; any sharing of DataManager comes only from the provider.
   */
  public static UserHomePagePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new UserHomePagePresenter(mDataManagerProvider.get());
  }

  public static UserHomePagePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new UserHomePagePresenter_Factory(mDataManagerProvider);
  }

  public static UserHomePagePresenter newUserHomePagePresenter(DataManager mDataManager) {
    return new UserHomePagePresenter(mDataManager);
  }
}
