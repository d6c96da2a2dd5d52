/*
 * Supplies AssistantManagePresenter instances for Dagger: the factory holds a Provider of
 * DataManager and builds a new presenter from it on each get(), while the static helpers build one
 * directly from a provider or from a ready DataManager.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantManagePresenter_Factory implements Factory<AssistantManagePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AssistantManagePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AssistantManagePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static AssistantManagePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Provider.get() is called once per presenter, so each new presenter receives whatever
    // DataManager the provider returns at that moment.
    return new AssistantManagePresenter(mDataManagerProvider.get());
  }

  public static AssistantManagePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AssistantManagePresenter_Factory(mDataManagerProvider);
  }

  public static AssistantManagePresenter newAssistantManagePresenter(DataManager mDataManager) {
    return new AssistantManagePresenter(mDataManager);
  }
}
