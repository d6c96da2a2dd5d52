/*
 * Factory that builds ImagesPresenter from a DataManager provider, creating a new presenter on
 * each get().
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagesPresenter_Factory implements Factory<ImagesPresenter> {
  /**
   * This provider is queried on every get(), not once at construction.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public ImagesPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ImagesPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Because this method is static, a presenter can be built from any provider without a factory
   * instance.
   */
  public static ImagesPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ImagesPresenter(mDataManagerProvider.get());
  }

  /**
   * create only wraps the provider; no presenter is built until get().
   */
  public static ImagesPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ImagesPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager, bypassing any provider.
   */
  public static ImagesPresenter newImagesPresenter(DataManager mDataManager) {
    return new ImagesPresenter(mDataManager);
  }
}
