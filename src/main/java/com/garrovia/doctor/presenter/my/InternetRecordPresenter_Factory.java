/*
 * Dagger factory that builds InternetRecordPresenter instances from a javax.inject Provider of
 * DataManager, either through the Factory interface or through its static helpers.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetRecordPresenter_Factory implements Factory<InternetRecordPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public InternetRecordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InternetRecordPresenter get() {
    // This builds a new presenter on every call and caches nothing, so any sharing of instances
    // must come from whatever uses this factory.
    return provideInstance(mDataManagerProvider);
  }

  public static InternetRecordPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Provider.get() is called once per presenter, so which DataManager each one receives depends
    // on that provider's binding.
    return new InternetRecordPresenter(mDataManagerProvider.get());
  }

  public static InternetRecordPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new InternetRecordPresenter_Factory(mDataManagerProvider);
  }

  /**
   * This skips the provider and wraps a DataManager the caller already holds.
   */
  public static InternetRecordPresenter newInternetRecordPresenter(DataManager mDataManager) {
    return new InternetRecordPresenter(mDataManager);
  }
}
