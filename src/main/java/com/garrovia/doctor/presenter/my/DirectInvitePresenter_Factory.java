/*
 * Factory that builds DirectInvitePresenter from a DataManager provider, creating a new presenter
 * on each get().
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectInvitePresenter_Factory implements Factory<DirectInvitePresenter> {
  /**
   * This provider is queried on every get(), so each presenter gets the DataManager current at
   * that moment.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public DirectInvitePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DirectInvitePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Because this method is static, a presenter can be built from any provider without a factory
   * instance.
   */
  public static DirectInvitePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new DirectInvitePresenter(mDataManagerProvider.get());
  }

  /**
   * create only wraps the provider; no presenter is built until get().
   */
  public static DirectInvitePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DirectInvitePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager, bypassing any provider.
   */
  public static DirectInvitePresenter newDirectInvitePresenter(DataManager mDataManager) {
    return new DirectInvitePresenter(mDataManager);
  }
}
