/*
 * Builds ConversationPresenter objects from a Provider<DataManager>, through the Factory's get()
 * or through static helpers for a provider or a plain DataManager.
 */
package com.garrovia.doctor.presenter.ryim;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ConversationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Every call produces a new presenter with a newly provided DataManager.
   */
  @Override
  public ConversationPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * One provider read, then the injected constructor.
   */
  public static ConversationPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ConversationPresenter(mDataManagerProvider.get());
  }

  public static ConversationPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ConversationPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider; the caller's DataManager is used directly.
   */
  public static ConversationPresenter newConversationPresenter(DataManager mDataManager) {
    return new ConversationPresenter(mDataManager);
  }
}
