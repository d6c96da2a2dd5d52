/*
 * Dagger Factory for LoginPresenter. get() delegates to provideInstance, which asks the held
 * Provider<DataManager> for a DataManager and builds a new presenter on every call. create wraps a
 * provider, and newLoginPresenter builds from a DataManager given directly.
 */
package com.garrovia.doctor.presenter.login;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LoginPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static LoginPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new LoginPresenter(mDataManagerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LoginPresenter_Factory(mDataManagerProvider);
  }

  public static LoginPresenter newLoginPresenter(DataManager dataManager) {
    return new LoginPresenter(dataManager);
  }
}
