package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MyCertificationPresenter. It holds only the DataManager provider and caches
 * no presenter.
 */
public final class MyCertificationPresenter_Factory implements Factory<MyCertificationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyCertificationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyCertificationPresenter get() {
    // Builds a fresh presenter per call and fetches a DataManager from the provider each time.
    return provideInstance(mDataManagerProvider);
  }

  public static MyCertificationPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyCertificationPresenter(mDataManagerProvider.get());
  }

  public static MyCertificationPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyCertificationPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Creates the presenter from an existing DataManager, skipping the provider entirely.
   */
  public static MyCertificationPresenter newMyCertificationPresenter(DataManager mDataManager) {
    return new MyCertificationPresenter(mDataManager);
  }
}
