/*
 * Dagger factory for WelcomePresenter; get() calls the static provideInstance, which asks the
 * stored Provider for a DataManager and constructs a new presenter every time, while create and
 * newWelcomePresenter support provider-based and direct construction.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WelcomePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WelcomePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static WelcomePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new WelcomePresenter(mDataManagerProvider.get());
  }

  public static WelcomePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WelcomePresenter_Factory(mDataManagerProvider);
  }

  public static WelcomePresenter newWelcomePresenter(DataManager mDataManager) {
    return new WelcomePresenter(mDataManager);
  }
}
