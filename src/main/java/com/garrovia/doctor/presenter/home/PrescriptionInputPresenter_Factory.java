/*
 * Builds PrescriptionInputPresenter objects for Dagger from a Provider of DataManager. get()
 * delegates to the static provideInstance, which takes one DataManager from the provider and
 * constructs a new presenter on every call. create wraps a provider in a factory, while
 * newPrescriptionInputPresenter builds directly from a DataManager the caller already holds.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionInputPresenter_Factory
    implements Factory<PrescriptionInputPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionInputPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionInputPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionInputPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionInputPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionInputPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionInputPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionInputPresenter newPrescriptionInputPresenter(DataManager mDataManager) {
    return new PrescriptionInputPresenter(mDataManager);
  }
}
