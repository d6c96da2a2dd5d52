/*
 * Builds AssistrantTransferPresenter instances for Dagger, either through get() on a factory
 * wrapping a DataManager provider or through static helpers that take a provider or a DataManager
 * directly.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistrantTransferPresenter_Factory implements Factory<AssistrantTransferPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AssistrantTransferPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AssistrantTransferPresenter get() {
    // get() delegates to provideInstance, so each call creates a separate presenter rather than
    // reusing one.
    return provideInstance(mDataManagerProvider);
  }

  public static AssistrantTransferPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new AssistrantTransferPresenter(mDataManagerProvider.get());
  }

  public static AssistrantTransferPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AssistrantTransferPresenter_Factory(mDataManagerProvider);
  }

  public static AssistrantTransferPresenter newAssistrantTransferPresenter(DataManager mDataManager) {
    return new AssistrantTransferPresenter(mDataManager);
  }
}
