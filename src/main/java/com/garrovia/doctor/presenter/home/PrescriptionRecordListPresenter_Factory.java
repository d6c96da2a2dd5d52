/*
 * Builds PrescriptionRecordListPresenter instances for Dagger from a DataManager provider. create
 * wraps the provider in a factory, and each get() goes through provideInstance, which asks the
 * provider for a DataManager and constructs a new presenter. newPrescriptionRecordListPresenter
 * skips the provider and takes a DataManager directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionRecordListPresenter_Factory implements Factory<PrescriptionRecordListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionRecordListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionRecordListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionRecordListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is called on every invocation, so two get() calls yield two separate
    // presenters.
    return new PrescriptionRecordListPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionRecordListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionRecordListPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionRecordListPresenter newPrescriptionRecordListPresenter(DataManager mDataManager) {
    return new PrescriptionRecordListPresenter(mDataManager);
  }
}
