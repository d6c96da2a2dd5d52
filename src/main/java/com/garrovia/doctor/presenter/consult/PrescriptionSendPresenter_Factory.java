/*
 * Provides PrescriptionSendPresenter instances through Dagger's Factory interface, using a stored
 * Provider<DataManager> or a DataManager supplied directly.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionSendPresenter_Factory implements Factory<PrescriptionSendPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionSendPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionSendPresenter get() {
    // Each get() does a fresh provider lookup and builds a new presenter, so two calls yield two
    // distinct presenters.
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionSendPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionSendPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionSendPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionSendPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static shortcut for callers that already hold a DataManager and need no provider.
   */
  public static PrescriptionSendPresenter newPrescriptionSendPresenter(DataManager mDataManager) {
    return new PrescriptionSendPresenter(mDataManager);
  }
}
