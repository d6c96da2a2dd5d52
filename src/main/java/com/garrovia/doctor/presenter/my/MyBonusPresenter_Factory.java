/*
 * Dagger Factory that yields a new MyBonusPresenter on every get(), built from whatever
 * DataManager the provider returns at that moment. create is the static way to wrap a provider,
 * and newMyBonusPresenter skips the provider when a DataManager is already at hand.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBonusPresenter_Factory implements Factory<MyBonusPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyBonusPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyBonusPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyBonusPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyBonusPresenter(mDataManagerProvider.get());
  }

  public static MyBonusPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyBonusPresenter_Factory(mDataManagerProvider);
  }

  public static MyBonusPresenter newMyBonusPresenter(DataManager mDataManager) {
    return new MyBonusPresenter(mDataManager);
  }
}
