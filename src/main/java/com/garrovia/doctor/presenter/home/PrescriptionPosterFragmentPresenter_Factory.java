/*
 * Lets Dagger obtain PrescriptionPosterFragmentPresenter objects. get() calls the static
 * provideInstance, which takes one DataManager from the stored provider and constructs a new
 * presenter each time. create builds a factory around a provider, and
 * newPrescriptionPosterFragmentPresenter constructs directly from a DataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionPosterFragmentPresenter_Factory
    implements Factory<PrescriptionPosterFragmentPresenter> {
  /**
   * This provider is read on every get(), so each presenter gets whatever DataManager the provider
   * returns at that moment.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionPosterFragmentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionPosterFragmentPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionPosterFragmentPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionPosterFragmentPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionPosterFragmentPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionPosterFragmentPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionPosterFragmentPresenter newPrescriptionPosterFragmentPresenter(DataManager mDataManager) {
    return new PrescriptionPosterFragmentPresenter(mDataManager);
  }
}
