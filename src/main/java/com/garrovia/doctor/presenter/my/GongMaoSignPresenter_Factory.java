/*
 * Factory that builds GongMaoSignPresenter from a DataManager provider, creating a new presenter
 * on each get().
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GongMaoSignPresenter_Factory implements Factory<GongMaoSignPresenter> {
  /**
   * This provider is queried on every get(), so each presenter gets the DataManager current at
   * that moment.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public GongMaoSignPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public GongMaoSignPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Because this method is static, a presenter can be built from any provider without a factory
   * instance.
   */
  public static GongMaoSignPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new GongMaoSignPresenter(mDataManagerProvider.get());
  }

  /**
   * create only wraps the provider; no presenter is built until get().
   */
  public static GongMaoSignPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new GongMaoSignPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager, bypassing any provider.
   */
  public static GongMaoSignPresenter newGongMaoSignPresenter(DataManager mDataManager) {
    return new GongMaoSignPresenter(mDataManager);
  }
}
