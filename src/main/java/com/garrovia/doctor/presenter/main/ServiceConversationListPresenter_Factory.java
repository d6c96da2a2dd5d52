/*
 * Dagger factory for ServiceConversationListPresenter, reading its one dependency from a Provider
 * of DataManager; get() delegates to the static provideInstance, while create and
 * newServiceConversationListPresenter serve callers that hold a provider or a ready DataManager.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceConversationListPresenter_Factory implements Factory<ServiceConversationListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ServiceConversationListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ServiceConversationListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ServiceConversationListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is asked for a DataManager on every call, and a new presenter is constructed
    // each time, so scoping depends on how the provider and component are configured.
    return new ServiceConversationListPresenter(mDataManagerProvider.get());
  }

  public static ServiceConversationListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ServiceConversationListPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Bypasses the provider entirely; the caller supplies the DataManager directly.
   */
  public static ServiceConversationListPresenter newServiceConversationListPresenter(DataManager mDataManager) {
    return new ServiceConversationListPresenter(mDataManager);
  }
}
