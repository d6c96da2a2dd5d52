/*
 * Dagger Factory for LoginInfomationPresenter that holds a Provider<DataManager>. get() delegates
 * to provideInstance, which asks the provider for a DataManager and builds a new presenter on
 * every call. create wraps a provider in a factory, and newLoginInfomationPresenter takes a
 * DataManager directly.
 */
package com.garrovia.doctor.presenter.login;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInfomationPresenter_Factory implements Factory<LoginInfomationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LoginInfomationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LoginInfomationPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static LoginInfomationPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new LoginInfomationPresenter(mDataManagerProvider.get());
  }

  public static LoginInfomationPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LoginInfomationPresenter_Factory(mDataManagerProvider);
  }

  public static LoginInfomationPresenter newLoginInfomationPresenter(DataManager dataManager) {
    return new LoginInfomationPresenter(dataManager);
  }
}
