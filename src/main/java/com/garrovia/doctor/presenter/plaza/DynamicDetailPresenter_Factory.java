/*
 * Supplies DynamicDetailPresenter objects to Dagger from a Provider of DataManager. get hands off
 * to provideInstance, which pulls a DataManager from the provider each time, so repeated get calls
 * yield distinct presenters. newDynamicDetailPresenter builds one straight from a DataManager
 * without a provider.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailPresenter_Factory implements Factory<DynamicDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public DynamicDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DynamicDetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DynamicDetailPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is read on each call, never cached in the factory.
    return new DynamicDetailPresenter(mDataManagerProvider.get());
  }

  public static DynamicDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DynamicDetailPresenter_Factory(mDataManagerProvider);
  }

  public static DynamicDetailPresenter newDynamicDetailPresenter(DataManager mDataManager) {
    return new DynamicDetailPresenter(mDataManager);
  }
}
