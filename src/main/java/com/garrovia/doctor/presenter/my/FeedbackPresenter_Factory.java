/*
 * Factory that builds FeedbackPresenter from a DataManager provider, creating a new presenter on
 * each get().
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  /**
   * This provider is queried on every get(), not once at construction.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public FeedbackPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Because this method is static, a presenter can be built from any provider without a factory
   * instance.
   */
  public static FeedbackPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new FeedbackPresenter(mDataManagerProvider.get());
  }

  /**
   * create only wraps the provider; no presenter is built until get().
   */
  public static FeedbackPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new FeedbackPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager, bypassing any provider.
   */
  public static FeedbackPresenter newFeedbackPresenter(DataManager mDataManager) {
    return new FeedbackPresenter(mDataManager);
  }
}
