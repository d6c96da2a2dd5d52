/*
 * Supplies PrescriptionOrderPresenter objects to Dagger from a Provider of DataManager. get()
 * calls the static provideInstance, which reads one DataManager from the provider and constructs a
 * fresh presenter each time. create wraps a provider in a new factory, and
 * newPrescriptionOrderPresenter builds the presenter straight from an existing DataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionOrderPresenter_Factory
    implements Factory<PrescriptionOrderPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionOrderPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionOrderPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionOrderPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionOrderPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionOrderPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionOrderPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionOrderPresenter newPrescriptionOrderPresenter(DataManager mDataManager) {
    return new PrescriptionOrderPresenter(mDataManager);
  }
}
