/*
 * Dagger factory for ThankLetterFragPresenter. get calls provideInstance, which pulls a
 * DataManager from the provider and constructs a new presenter every time, so nothing is cached
 * here. create just wraps a provider, and newThankLetterFragPresenter builds from an existing
 * DataManager without a provider.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThankLetterFragPresenter_Factory implements Factory<ThankLetterFragPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ThankLetterFragPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ThankLetterFragPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * A new presenter on each call; whether the DataManager is shared depends on the provider's
   * scope.
   */
  public static ThankLetterFragPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ThankLetterFragPresenter(mDataManagerProvider.get());
  }

  public static ThankLetterFragPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ThankLetterFragPresenter_Factory(mDataManagerProvider);
  }

  public static ThankLetterFragPresenter newThankLetterFragPresenter(DataManager mDataManager) {
    return new ThankLetterFragPresenter(mDataManager);
  }
}
