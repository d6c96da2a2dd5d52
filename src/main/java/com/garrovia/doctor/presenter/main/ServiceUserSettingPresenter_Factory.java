/*
 * Dagger factory for ServiceUserSettingPresenter that turns a Provider of DataManager into
 * presenters; get() goes through the static provideInstance, create wraps a provider, and
 * newServiceUserSettingPresenter builds one from a DataManager already in hand.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceUserSettingPresenter_Factory implements Factory<ServiceUserSettingPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ServiceUserSettingPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ServiceUserSettingPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ServiceUserSettingPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Each call pulls a DataManager from the provider and constructs a new presenter, so no
    // instance is cached by this factory.
    return new ServiceUserSettingPresenter(mDataManagerProvider.get());
  }

  public static ServiceUserSettingPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ServiceUserSettingPresenter_Factory(mDataManagerProvider);
  }

  public static ServiceUserSettingPresenter newServiceUserSettingPresenter(DataManager mDataManager) {
    return new ServiceUserSettingPresenter(mDataManager);
  }
}
