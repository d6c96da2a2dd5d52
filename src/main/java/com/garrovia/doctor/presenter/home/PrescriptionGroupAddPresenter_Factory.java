/*
 * Supplies PrescriptionGroupAddPresenter objects to Dagger: get() routes through provideInstance,
 * which builds a new presenter around the DataManager the provider returns at that moment, and
 * create() only wraps the provider.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionGroupAddPresenter_Factory
    implements Factory<PrescriptionGroupAddPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionGroupAddPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionGroupAddPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionGroupAddPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // No caching happens here, so two get() calls produce two presenters.
    return new PrescriptionGroupAddPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionGroupAddPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionGroupAddPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionGroupAddPresenter newPrescriptionGroupAddPresenter(
      DataManager mDataManager) {
    return new PrescriptionGroupAddPresenter(mDataManager);
  }
}
