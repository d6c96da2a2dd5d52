/*
 * Produces CommonlyUsedPrescriptionImportSearchListPresenter objects for Dagger. The factory
 * stores the DataManager Provider received through its constructor or the static create(). Each
 * get() call runs provideInstance, which pulls a DataManager from that provider and builds a new
 * presenter, so two get() calls yield two separate presenters. The factory itself holds no
 * presenter.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonlyUsedPrescriptionImportSearchListPresenter_Factory implements Factory<CommonlyUsedPrescriptionImportSearchListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CommonlyUsedPrescriptionImportSearchListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CommonlyUsedPrescriptionImportSearchListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static CommonlyUsedPrescriptionImportSearchListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new CommonlyUsedPrescriptionImportSearchListPresenter(mDataManagerProvider.get());
  }

  public static CommonlyUsedPrescriptionImportSearchListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new CommonlyUsedPrescriptionImportSearchListPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static shortcut that constructs a presenter from an already available DataManager, without
   * going through the stored Provider or create().
   */
  public static CommonlyUsedPrescriptionImportSearchListPresenter newCommonlyUsedPrescriptionImportSearchListPresenter(
      DataManager mDataManager) {
    return new CommonlyUsedPrescriptionImportSearchListPresenter(mDataManager);
  }
}
