/*
 * Supplies PlazaListPresenter objects to Dagger from a Provider of DataManager. get hands off to
 * provideInstance, which asks the provider for a DataManager on every call, so each get returns a
 * separate presenter. newPlazaListPresenter builds one straight from a given DataManager.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlazaListPresenter_Factory implements Factory<PlazaListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PlazaListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PlazaListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PlazaListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is queried at this point, not when the factory is built.
    return new PlazaListPresenter(mDataManagerProvider.get());
  }

  public static PlazaListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PlazaListPresenter_Factory(mDataManagerProvider);
  }

  public static PlazaListPresenter newPlazaListPresenter(DataManager mDataManager) {
    return new PlazaListPresenter(mDataManager);
  }
}
