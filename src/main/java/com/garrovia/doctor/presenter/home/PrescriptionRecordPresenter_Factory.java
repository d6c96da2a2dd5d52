/*
 * Supplies PrescriptionRecordPresenter objects to Dagger. create stores a DataManager provider,
 * and get() delegates to provideInstance, which pulls a DataManager from that provider and
 * constructs a fresh presenter on each call. newPrescriptionRecordPresenter constructs one from a
 * DataManager the caller already has.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionRecordPresenter_Factory implements Factory<PrescriptionRecordPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionRecordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionRecordPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionRecordPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Nothing is cached here, so each call returns a new presenter.
    return new PrescriptionRecordPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionRecordPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionRecordPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionRecordPresenter newPrescriptionRecordPresenter(DataManager mDataManager) {
    return new PrescriptionRecordPresenter(mDataManager);
  }
}
