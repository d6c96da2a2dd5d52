/*
 * Supplies PrivacyPresenter to dagger. get calls provideInstance, which reads a DataManager from
 * the Provider each time and constructs a new PrivacyPresenter. create wraps a Provider in a
 * factory, and newPrivacyPresenter builds one from a DataManager directly.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPresenter_Factory implements Factory<PrivacyPresenter> {
  /**
   * Final, so a factory stays bound to the Provider it was built with.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public PrivacyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrivacyPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrivacyPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PrivacyPresenter(mDataManagerProvider.get());
  }

  public static PrivacyPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrivacyPresenter_Factory(mDataManagerProvider);
  }

  public static PrivacyPresenter newPrivacyPresenter(DataManager mDataManager) {
    return new PrivacyPresenter(mDataManager);
  }
}
