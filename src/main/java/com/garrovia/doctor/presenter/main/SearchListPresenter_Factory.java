/*
 * Dagger factory for SearchListPresenter. get calls provideInstance, which fetches a DataManager
 * from the provider and builds a fresh presenter each time. create wraps a provider, and
 * newSearchListPresenter builds a presenter straight from a given DataManager.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchListPresenter_Factory implements Factory<SearchListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SearchListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SearchListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Each call constructs a new presenter; nothing is cached here.
    return new SearchListPresenter(mDataManagerProvider.get());
  }

  public static SearchListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SearchListPresenter_Factory(mDataManagerProvider);
  }

  public static SearchListPresenter newSearchListPresenter(DataManager mDataManager) {
    return new SearchListPresenter(mDataManager);
  }
}
