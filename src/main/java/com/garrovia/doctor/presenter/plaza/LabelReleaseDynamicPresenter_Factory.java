/*
 * Supplies LabelReleaseDynamicPresenter objects to Dagger from a Provider of DataManager. get
 * hands off to provideInstance, which asks the provider for a DataManager on every call, so each
 * get returns a separate presenter. create wraps a provider, and newLabelReleaseDynamicPresenter
 * builds one directly from a given DataManager.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelReleaseDynamicPresenter_Factory
    implements Factory<LabelReleaseDynamicPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LabelReleaseDynamicPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LabelReleaseDynamicPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static LabelReleaseDynamicPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is queried at this point, so the factory itself holds no DataManager.
    return new LabelReleaseDynamicPresenter(mDataManagerProvider.get());
  }

  public static LabelReleaseDynamicPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new LabelReleaseDynamicPresenter_Factory(mDataManagerProvider);
  }

  public static LabelReleaseDynamicPresenter newLabelReleaseDynamicPresenter(
      DataManager mDataManager) {
    return new LabelReleaseDynamicPresenter(mDataManager);
  }
}
