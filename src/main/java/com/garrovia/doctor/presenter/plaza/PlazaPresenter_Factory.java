/*
 * Supplies PlazaPresenter objects to Dagger from a Provider of DataManager. get hands off to
 * provideInstance, which pulls a DataManager from the provider each time, so every get builds a
 * new presenter. newPlazaPresenter skips the provider when a DataManager is already in hand.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlazaPresenter_Factory implements Factory<PlazaPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PlazaPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PlazaPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PlazaPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is read on each call, never cached in the factory.
    return new PlazaPresenter(mDataManagerProvider.get());
  }

  public static PlazaPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PlazaPresenter_Factory(mDataManagerProvider);
  }

  public static PlazaPresenter newPlazaPresenter(DataManager mDataManager) {
    return new PlazaPresenter(mDataManager);
  }
}
