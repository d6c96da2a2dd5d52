/*
 * Dagger Factory that builds UserSettingPresenter from a DataManager Provider. get() asks the
 * provider for a DataManager on each call and constructs a new presenter every time, caching
 * nothing. create wraps a provider in a factory, and newUserSettingPresenter builds a presenter
 * straight from a DataManager without any provider.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingPresenter_Factory implements Factory<UserSettingPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public UserSettingPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public UserSettingPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static UserSettingPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new UserSettingPresenter(mDataManagerProvider.get());
  }

  public static UserSettingPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new UserSettingPresenter_Factory(mDataManagerProvider);
  }

  public static UserSettingPresenter newUserSettingPresenter(DataManager mDataManager) {
    return new UserSettingPresenter(mDataManager);
  }
}
