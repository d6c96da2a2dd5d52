/*
 * Dagger factory for ThankLetterPresenter. get delegates to provideInstance, which asks the
 * provider for a DataManager on every call and constructs a fresh presenter, so presenters are
 * never cached. create stores the provider only, and newThankLetterPresenter builds from a
 * DataManager given directly.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThankLetterPresenter_Factory implements Factory<ThankLetterPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ThankLetterPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ThankLetterPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Every call builds a separate presenter around the provider's current DataManager.
   */
  public static ThankLetterPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ThankLetterPresenter(mDataManagerProvider.get());
  }

  public static ThankLetterPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ThankLetterPresenter_Factory(mDataManagerProvider);
  }

  public static ThankLetterPresenter newThankLetterPresenter(DataManager mDataManager) {
    return new ThankLetterPresenter(mDataManager);
  }
}
