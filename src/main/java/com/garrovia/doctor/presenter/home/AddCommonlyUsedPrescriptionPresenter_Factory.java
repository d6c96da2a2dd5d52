/*
 * Dagger Factory for AddCommonlyUsedPrescriptionPresenter. get() forwards to the static
 * provideInstance, which pulls a DataManager from the provider each time it runs and returns a new
 * presenter, so repeated get() calls never share an instance. create wraps a provider in a
 * factory, and newAddCommonlyUsedPrescriptionPresenter constructs a presenter from a DataManager
 * directly.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCommonlyUsedPrescriptionPresenter_Factory implements Factory<AddCommonlyUsedPrescriptionPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AddCommonlyUsedPrescriptionPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddCommonlyUsedPrescriptionPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static AddCommonlyUsedPrescriptionPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new AddCommonlyUsedPrescriptionPresenter(mDataManagerProvider.get());
  }

  public static AddCommonlyUsedPrescriptionPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new AddCommonlyUsedPrescriptionPresenter_Factory(mDataManagerProvider);
  }

  public static AddCommonlyUsedPrescriptionPresenter newAddCommonlyUsedPrescriptionPresenter(
      DataManager mDataManager) {
    return new AddCommonlyUsedPrescriptionPresenter(mDataManager);
  }
}
