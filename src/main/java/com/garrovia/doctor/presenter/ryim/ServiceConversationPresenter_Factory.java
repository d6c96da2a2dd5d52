/*
 * Creates ServiceConversationPresenter objects from a stored Provider<DataManager>, either per
 * get() call or through static helpers that take a provider or a DataManager.
 */
package com.garrovia.doctor.presenter.ryim;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceConversationPresenter_Factory implements Factory<ServiceConversationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ServiceConversationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * No caching: each call builds a new presenter and reads the provider again.
   */
  @Override
  public ServiceConversationPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Pulls one DataManager from the provider and passes it to the constructor.
   */
  public static ServiceConversationPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ServiceConversationPresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps the provider in a new factory without reading from it yet.
   */
  public static ServiceConversationPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ServiceConversationPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Takes a DataManager directly and bypasses any provider.
   */
  public static ServiceConversationPresenter newServiceConversationPresenter(DataManager dataManager) {
    return new ServiceConversationPresenter(dataManager);
  }
}
