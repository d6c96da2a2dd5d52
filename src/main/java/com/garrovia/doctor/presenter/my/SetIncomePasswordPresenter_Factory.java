/*
 * Dagger factory for SetIncomePasswordPresenter. get calls provideInstance, which pulls a
 * DataManager from the provider and constructs a new presenter on every call, so presenters are
 * never cached here. create only wraps a provider. newSetIncomePasswordPresenter builds directly
 * from an existing DataManager.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetIncomePasswordPresenter_Factory implements Factory<SetIncomePasswordPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SetIncomePasswordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SetIncomePasswordPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * A new presenter on each call; any reuse of DataManager comes from the provider, not from this
   * method.
   */
  public static SetIncomePasswordPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SetIncomePasswordPresenter(mDataManagerProvider.get());
  }

  public static SetIncomePasswordPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SetIncomePasswordPresenter_Factory(mDataManagerProvider);
  }

  public static SetIncomePasswordPresenter newSetIncomePasswordPresenter(DataManager mDataManager) {
    return new SetIncomePasswordPresenter(mDataManager);
  }
}
