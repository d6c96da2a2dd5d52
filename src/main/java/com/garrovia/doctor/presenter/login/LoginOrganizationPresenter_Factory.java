/*
 * Dagger Factory for LoginOrganizationPresenter. get() delegates to provideInstance, which asks
 * the held Provider<DataManager> for a DataManager and constructs a fresh presenter each time.
 * create wraps a provider in a new factory, and newLoginOrganizationPresenter builds the presenter
 * from a DataManager passed in directly.
 */
package com.garrovia.doctor.presenter.login;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOrganizationPresenter_Factory
    implements Factory<LoginOrganizationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LoginOrganizationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LoginOrganizationPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static LoginOrganizationPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new LoginOrganizationPresenter(mDataManagerProvider.get());
  }

  public static LoginOrganizationPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LoginOrganizationPresenter_Factory(mDataManagerProvider);
  }

  public static LoginOrganizationPresenter newLoginOrganizationPresenter(DataManager dataManager) {
    return new LoginOrganizationPresenter(dataManager);
  }
}
