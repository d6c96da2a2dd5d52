/*
 * Dagger factory for SynopsisPublishPresenter. get delegates to provideInstance, which obtains a
 * DataManager from the provider on each call and constructs a new presenter, so presenters are
 * never reused by this factory. create only stores the provider, while newSynopsisPublishPresenter
 * takes a DataManager directly.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynopsisPublishPresenter_Factory implements Factory<SynopsisPublishPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SynopsisPublishPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SynopsisPublishPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Each call yields a distinct presenter around whatever DataManager the provider returns.
   */
  public static SynopsisPublishPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SynopsisPublishPresenter(mDataManagerProvider.get());
  }

  public static SynopsisPublishPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SynopsisPublishPresenter_Factory(mDataManagerProvider);
  }

  public static SynopsisPublishPresenter newSynopsisPublishPresenter(DataManager mDataManager) {
    return new SynopsisPublishPresenter(mDataManager);
  }
}
