/*
 * Builds AssistantAddPresenter instances for dependency injection from a Provider of DataManager.
 * get delegates to provideInstance, which reads the provider and returns a new presenter on each
 * call. create wraps a provider in a factory. newAssistantAddPresenter makes a presenter from a
 * DataManager given directly.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantAddPresenter_Factory implements Factory<AssistantAddPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AssistantAddPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AssistantAddPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static AssistantAddPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new AssistantAddPresenter(mDataManagerProvider.get());
  }

  public static AssistantAddPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AssistantAddPresenter_Factory(mDataManagerProvider);
  }

  public static AssistantAddPresenter newAssistantAddPresenter(DataManager mDataManager) {
    return new AssistantAddPresenter(mDataManager);
  }
}
