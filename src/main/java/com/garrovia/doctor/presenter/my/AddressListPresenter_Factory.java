/*
 * Creates AddressListPresenter instances for dependency injection from a Provider of DataManager.
 * Each call to get goes through provideInstance, which reads the provider and returns a newly
 * built presenter. create builds a factory around a provider. newAddressListPresenter constructs a
 * presenter from a DataManager the caller already holds.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AddressListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddressListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static AddressListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new AddressListPresenter(mDataManagerProvider.get());
  }

  public static AddressListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AddressListPresenter_Factory(mDataManagerProvider);
  }

  public static AddressListPresenter newAddressListPresenter(DataManager mDataManager) {
    return new AddressListPresenter(mDataManager);
  }
}
