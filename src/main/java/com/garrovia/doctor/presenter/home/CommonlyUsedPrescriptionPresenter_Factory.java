/*
 * Creates CommonlyUsedPrescriptionPresenter objects through Dagger's Factory interface. The
 * factory holds the DataManager Provider from its constructor or create(), and get() delegates to
 * provideInstance. That method calls the provider once per invocation and constructs a fresh
 * presenter, so this class never returns a cached presenter.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonlyUsedPrescriptionPresenter_Factory implements Factory<CommonlyUsedPrescriptionPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CommonlyUsedPrescriptionPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CommonlyUsedPrescriptionPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static CommonlyUsedPrescriptionPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new CommonlyUsedPrescriptionPresenter(mDataManagerProvider.get());
  }

  public static CommonlyUsedPrescriptionPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new CommonlyUsedPrescriptionPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter directly from a supplied DataManager, leaving the Provider unused.
   */
  public static CommonlyUsedPrescriptionPresenter newCommonlyUsedPrescriptionPresenter(
      DataManager mDataManager) {
    return new CommonlyUsedPrescriptionPresenter(mDataManager);
  }
}
