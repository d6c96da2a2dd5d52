/*
 * Supplies PrescriptionDraftSearchListPresenter objects to Dagger. get() delegates to
 * provideInstance, which takes a DataManager from the provider and builds a new presenter, while
 * the last static method builds one directly from a DataManager the caller already holds.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionDraftSearchListPresenter_Factory
    implements Factory<PrescriptionDraftSearchListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionDraftSearchListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionDraftSearchListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionDraftSearchListPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // A new presenter is built on every call; the provider is asked for its DataManager each time.
    return new PrescriptionDraftSearchListPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionDraftSearchListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionDraftSearchListPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionDraftSearchListPresenter newPrescriptionDraftSearchListPresenter(
      DataManager mDataManager) {
    return new PrescriptionDraftSearchListPresenter(mDataManager);
  }
}
