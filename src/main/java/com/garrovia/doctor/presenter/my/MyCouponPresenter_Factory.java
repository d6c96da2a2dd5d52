/*
 * Dagger Factory that makes a new MyCouponPresenter for each get() call, built from the provider's
 * current DataManager. The static create wraps a provider, and newMyCouponPresenter builds the
 * presenter directly from a supplied DataManager.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponPresenter_Factory implements Factory<MyCouponPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyCouponPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyCouponPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyCouponPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyCouponPresenter(mDataManagerProvider.get());
  }

  public static MyCouponPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyCouponPresenter_Factory(mDataManagerProvider);
  }

  public static MyCouponPresenter newMyCouponPresenter(DataManager mDataManager) {
    return new MyCouponPresenter(mDataManager);
  }
}
