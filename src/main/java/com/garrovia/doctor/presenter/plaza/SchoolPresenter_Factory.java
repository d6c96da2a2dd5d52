/*
 * Supplies SchoolPresenter objects, either from a stored Provider<DataManager> through get() or
 * from static helpers.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolPresenter_Factory implements Factory<SchoolPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SchoolPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * No caching: each get() builds a new presenter with a newly provided DataManager.
   */
  @Override
  public SchoolPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * One provider read per presenter built.
   */
  public static SchoolPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SchoolPresenter(mDataManagerProvider.get());
  }

  public static SchoolPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SchoolPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Uses the given DataManager as is, without a provider.
   */
  public static SchoolPresenter newSchoolPresenter(DataManager dataManager) {
    return new SchoolPresenter(dataManager);
  }
}
