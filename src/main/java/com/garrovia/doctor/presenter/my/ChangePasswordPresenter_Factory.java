/*
 * Dagger Factory for ChangePasswordPresenter that keeps a DataManager provider, returns a new
 * presenter from each get(), and offers static helpers for making the factory or a presenter
 * directly.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ChangePasswordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ChangePasswordPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is queried here, once for each presenter built.
    return new ChangePasswordPresenter(mDataManagerProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ChangePasswordPresenter_Factory(mDataManagerProvider);
  }

  public static ChangePasswordPresenter newChangePasswordPresenter(DataManager mDataManager) {
    return new ChangePasswordPresenter(mDataManager);
  }
}
