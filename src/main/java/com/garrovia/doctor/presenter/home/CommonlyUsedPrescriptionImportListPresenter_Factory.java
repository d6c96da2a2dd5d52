/*
 * Supplies CommonlyUsedPrescriptionImportListPresenter objects behind Dagger's Factory interface.
 * The DataManager Provider passed to the constructor or create() is stored in a final field. Every
 * get() call goes through provideInstance, which requests a DataManager from that provider and
 * constructs a brand-new presenter around it. The factory caches nothing itself, so any sharing of
 * DataManager comes only from the provider.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonlyUsedPrescriptionImportListPresenter_Factory implements Factory<CommonlyUsedPrescriptionImportListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CommonlyUsedPrescriptionImportListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CommonlyUsedPrescriptionImportListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static CommonlyUsedPrescriptionImportListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new CommonlyUsedPrescriptionImportListPresenter(mDataManagerProvider.get());
  }

  public static CommonlyUsedPrescriptionImportListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CommonlyUsedPrescriptionImportListPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter around a DataManager the caller already has, bypassing the stored provider
   * entirely.
   */
  public static CommonlyUsedPrescriptionImportListPresenter newCommonlyUsedPrescriptionImportListPresenter(DataManager mDataManager) {
    return new CommonlyUsedPrescriptionImportListPresenter(mDataManager);
  }
}
