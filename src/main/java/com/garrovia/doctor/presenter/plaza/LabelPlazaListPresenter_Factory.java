/*
 * Supplies LabelPlazaListPresenter objects to Dagger from a Provider of DataManager. get hands off
 * to provideInstance, which asks the provider for a DataManager on every call, so each get builds
 * a new presenter. newLabelPlazaListPresenter bypasses the provider when a DataManager is already
 * available.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelPlazaListPresenter_Factory implements Factory<LabelPlazaListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LabelPlazaListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LabelPlazaListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static LabelPlazaListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is read here each time, not stored as a resolved value.
    return new LabelPlazaListPresenter(mDataManagerProvider.get());
  }

  public static LabelPlazaListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new LabelPlazaListPresenter_Factory(mDataManagerProvider);
  }

  public static LabelPlazaListPresenter newLabelPlazaListPresenter(DataManager mDataManager) {
    return new LabelPlazaListPresenter(mDataManager);
  }
}
