/*
 * Supplies MySchoolPresenter objects to Dagger from a Provider of DataManager. get hands off to
 * provideInstance, which asks the provider for a DataManager each time, so every get returns a
 * separate presenter. newMySchoolPresenter builds one straight from a DataManager.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySchoolPresenter_Factory implements Factory<MySchoolPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MySchoolPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MySchoolPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MySchoolPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is queried on each call rather than once.
    return new MySchoolPresenter(mDataManagerProvider.get());
  }

  public static MySchoolPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MySchoolPresenter_Factory(mDataManagerProvider);
  }

  public static MySchoolPresenter newMySchoolPresenter(DataManager mDataManager) {
    return new MySchoolPresenter(mDataManager);
  }
}
