/*
 * Creates PrescriptionVerificationListPresenter objects for Dagger injection. A factory instance
 * built by create holds a DataManager provider, and get() passes through provideInstance, which
 * calls the provider once and constructs a new presenter. newPrescriptionVerificationListPresenter
 * takes a ready DataManager and needs no factory instance.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionVerificationListPresenter_Factory implements Factory<PrescriptionVerificationListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionVerificationListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionVerificationListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionVerificationListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is queried on each call, so whatever DataManager it returns at that moment is
    // the one the new presenter receives.
    return new PrescriptionVerificationListPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionVerificationListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionVerificationListPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionVerificationListPresenter newPrescriptionVerificationListPresenter(DataManager mDataManager) {
    return new PrescriptionVerificationListPresenter(mDataManager);
  }
}
