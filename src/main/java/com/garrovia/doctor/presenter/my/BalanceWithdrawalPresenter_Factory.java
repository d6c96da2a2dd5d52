/*
 * Dagger Factory for BalanceWithdrawalPresenter: it stores a DataManager provider and produces a
 * new presenter on each get(), with static helpers to create the factory or to build a presenter
 * from a provider or a plain DataManager.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceWithdrawalPresenter_Factory implements Factory<BalanceWithdrawalPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BalanceWithdrawalPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BalanceWithdrawalPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static BalanceWithdrawalPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new BalanceWithdrawalPresenter(mDataManagerProvider.get());
  }

  public static BalanceWithdrawalPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new BalanceWithdrawalPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider entirely; the caller supplies the DataManager to use.
   */
  public static BalanceWithdrawalPresenter newBalanceWithdrawalPresenter(DataManager mDataManager) {
    return new BalanceWithdrawalPresenter(mDataManager);
  }
}
