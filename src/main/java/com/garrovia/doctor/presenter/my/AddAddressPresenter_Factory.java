/*
 * Supplies AddAddressPresenter instances to dependency injection from a Provider of DataManager.
 * get delegates to provideInstance, which pulls a DataManager from the provider and creates a new
 * presenter on every call. create wraps a provider in a factory. newAddAddressPresenter skips the
 * provider and uses a DataManager passed in directly.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressPresenter_Factory implements Factory<AddAddressPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AddAddressPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddAddressPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static AddAddressPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new AddAddressPresenter(mDataManagerProvider.get());
  }

  public static AddAddressPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AddAddressPresenter_Factory(mDataManagerProvider);
  }

  public static AddAddressPresenter newAddAddressPresenter(DataManager mDataManager) {
    return new AddAddressPresenter(mDataManager);
  }
}
