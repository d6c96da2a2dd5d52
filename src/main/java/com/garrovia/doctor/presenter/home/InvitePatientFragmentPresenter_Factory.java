/*
 * Supplies InvitePatientFragmentPresenter objects to Dagger. A factory is made by create from a
 * Provider of DataManager, and each get() asks that provider for a DataManager before constructing
 * the presenter.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for InvitePatientFragmentPresenter
 */
public final class InvitePatientFragmentPresenter_Factory implements Factory<InvitePatientFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public InvitePatientFragmentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InvitePatientFragmentPresenter get() {
    // A new presenter is built on every call, so two get() calls never return the same object.
    return provideInstance(mDataManagerProvider);
  }

  public static InvitePatientFragmentPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new InvitePatientFragmentPresenter(mDataManagerProvider.get());
  }

  public static InvitePatientFragmentPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new InvitePatientFragmentPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider entirely and uses the DataManager passed in.
   */
  public static InvitePatientFragmentPresenter newInvitePatientFragmentPresenter(
      DataManager mDataManager) {
    return new InvitePatientFragmentPresenter(mDataManager);
  }
}
