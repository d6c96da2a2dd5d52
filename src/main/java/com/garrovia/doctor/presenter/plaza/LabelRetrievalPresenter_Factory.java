/*
 * Supplies LabelRetrievalPresenter objects to Dagger from a Provider of DataManager. get hands off
 * to provideInstance, which pulls a DataManager from the provider each time, so every get builds a
 * new presenter. newLabelRetrievalPresenter skips the provider when a DataManager is already in
 * hand.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelRetrievalPresenter_Factory implements Factory<LabelRetrievalPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LabelRetrievalPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LabelRetrievalPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static LabelRetrievalPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is read on each call rather than once at construction.
    return new LabelRetrievalPresenter(mDataManagerProvider.get());
  }

  public static LabelRetrievalPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new LabelRetrievalPresenter_Factory(mDataManagerProvider);
  }

  public static LabelRetrievalPresenter newLabelRetrievalPresenter(DataManager mDataManager) {
    return new LabelRetrievalPresenter(mDataManager);
  }
}
