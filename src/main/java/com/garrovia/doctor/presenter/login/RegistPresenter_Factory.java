/*
 * Dagger Factory for RegistPresenter. get() delegates to provideInstance, which asks the held
 * Provider<DataManager> for a DataManager and constructs a new presenter, whose constructor also
 * reads InitActModel from LitePal. create wraps a provider, and newRegistPresenter takes a
 * DataManager directly.
 */
package com.garrovia.doctor.presenter.login;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RegistPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RegistPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static RegistPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new RegistPresenter(mDataManagerProvider.get());
  }

  public static RegistPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RegistPresenter_Factory(mDataManagerProvider);
  }

  public static RegistPresenter newRegistPresenter(DataManager dataManager) {
    return new RegistPresenter(dataManager);
  }
}
