/*
 * Supplies QuickResponseEditPresenter instances through Dagger's Factory contract, either from a
 * held Provider<DataManager> or from a DataManager passed to the static helper.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickResponseEditPresenter_Factory implements Factory<QuickResponseEditPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public QuickResponseEditPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public QuickResponseEditPresenter get() {
    // Delegates to provideInstance, so each call pulls a DataManager from the provider and returns
    // a new presenter.
    return provideInstance(mDataManagerProvider);
  }

  public static QuickResponseEditPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new QuickResponseEditPresenter(mDataManagerProvider.get());
  }

  public static QuickResponseEditPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new QuickResponseEditPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds the presenter directly, skipping the provider.
   */
  public static QuickResponseEditPresenter newQuickResponseEditPresenter(DataManager mDataManager) {
    return new QuickResponseEditPresenter(mDataManager);
  }
}
