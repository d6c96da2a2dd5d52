/*
 * Dagger Factory that builds LoginCertificationPresenter from a Provider<DataManager>. get()
 * delegates to provideInstance, which asks the provider for a DataManager and constructs a new
 * presenter. create wraps a provider in a new factory, and newLoginCertificationPresenter builds
 * the presenter from a DataManager given directly.
 */
package com.garrovia.doctor.presenter.login;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCertificationPresenter_Factory
    implements Factory<LoginCertificationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LoginCertificationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LoginCertificationPresenter get() {
    // Nothing is cached, so each get() call returns a separate presenter.
    return provideInstance(mDataManagerProvider);
  }

  public static LoginCertificationPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new LoginCertificationPresenter(mDataManagerProvider.get());
  }

  public static LoginCertificationPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LoginCertificationPresenter_Factory(mDataManagerProvider);
  }

  public static LoginCertificationPresenter newLoginCertificationPresenter(DataManager dataManager) {
    return new LoginCertificationPresenter(dataManager);
  }
}
