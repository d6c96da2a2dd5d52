/*
 * Dagger Factory for TipoffPresenter. Each get() goes through provideInstance, which takes a
 * DataManager from the provider at that moment and returns a new presenter. create builds the
 * factory from a provider, and newTipoffPresenter skips the provider when a DataManager is already
 * available.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipoffPresenter_Factory implements Factory<TipoffPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TipoffPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TipoffPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static TipoffPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new TipoffPresenter(mDataManagerProvider.get());
  }

  public static TipoffPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new TipoffPresenter_Factory(mDataManagerProvider);
  }

  public static TipoffPresenter newTipoffPresenter(DataManager mDataManager) {
    return new TipoffPresenter(mDataManager);
  }
}
