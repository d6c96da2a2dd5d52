/*
 * Factory that builds CommonlyUsedPharmacyPresenter from a DataManager provider. Each get()
 * constructs a new presenter rather than reusing one.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonlyUsedPharmacyPresenter_Factory implements Factory<CommonlyUsedPharmacyPresenter> {
  /**
   * This provider is queried on every get(), so each presenter receives whatever DataManager the
   * provider yields at that moment.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public CommonlyUsedPharmacyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CommonlyUsedPharmacyPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Because this method is static, a presenter can be built from any provider without a factory
   * instance.
   */
  public static CommonlyUsedPharmacyPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new CommonlyUsedPharmacyPresenter(mDataManagerProvider.get());
  }

  /**
   * create only wraps the provider; no presenter is built until get() is called.
   */
  public static CommonlyUsedPharmacyPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CommonlyUsedPharmacyPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager, bypassing any provider.
   */
  public static CommonlyUsedPharmacyPresenter newCommonlyUsedPharmacyPresenter(DataManager mDataManager) {
    return new CommonlyUsedPharmacyPresenter(mDataManager);
  }
}
