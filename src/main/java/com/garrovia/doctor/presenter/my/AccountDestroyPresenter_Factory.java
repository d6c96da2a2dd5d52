/*
 * Builds AccountDestroyPresenter instances for dependency injection from a Provider of
 * DataManager. get calls provideInstance, which reads the provider and constructs a new presenter
 * on every call. create wraps a provider in a new factory. newAccountDestroyPresenter builds a
 * presenter directly from a DataManager already in hand.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDestroyPresenter_Factory implements Factory<AccountDestroyPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AccountDestroyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AccountDestroyPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static AccountDestroyPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new AccountDestroyPresenter(mDataManagerProvider.get());
  }

  public static AccountDestroyPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new AccountDestroyPresenter_Factory(mDataManagerProvider);
  }

  public static AccountDestroyPresenter newAccountDestroyPresenter(DataManager mDataManager) {
    return new AccountDestroyPresenter(mDataManager);
  }
}
