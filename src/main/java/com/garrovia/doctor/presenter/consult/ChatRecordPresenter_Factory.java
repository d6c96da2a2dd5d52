/*
 * Dagger factory for ChatRecordPresenter. get delegates to provideInstance, which asks the
 * Provider for a DataManager on every call, so each get builds a new presenter.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRecordPresenter_Factory implements Factory<ChatRecordPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ChatRecordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChatRecordPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ChatRecordPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ChatRecordPresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps the Provider without reading it; no DataManager is requested until get runs.
   */
  public static ChatRecordPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ChatRecordPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter straight from a DataManager, bypassing any Provider.
   */
  public static ChatRecordPresenter newChatRecordPresenter(DataManager dataManager) {
    return new ChatRecordPresenter(dataManager);
  }
}
