/*
 * Dagger factory for ShowImagePresenter; get() delegates to provideInstance, which reads a
 * DataManager from the stored Provider and constructs a new presenter on every call, while create
 * and newShowImagePresenter offer provider-based and direct construction respectively.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowImagePresenter_Factory implements Factory<ShowImagePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ShowImagePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ShowImagePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ShowImagePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ShowImagePresenter(mDataManagerProvider.get());
  }

  public static ShowImagePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ShowImagePresenter_Factory(mDataManagerProvider);
  }

  public static ShowImagePresenter newShowImagePresenter(DataManager mDataManager) {
    return new ShowImagePresenter(mDataManager);
  }
}
