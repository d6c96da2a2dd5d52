/*
 * Dagger factory for AgreementGroupListPresenter. provideInstance asks the provider for a
 * DataManager once per presenter it builds. The static newAgreementGroupListPresenter builds one
 * straight from a given DataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementGroupListPresenter_Factory
    implements Factory<AgreementGroupListPresenter> {
  /**
   * Held as a provider so each built presenter triggers its own get() call on it.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public AgreementGroupListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AgreementGroupListPresenter get() {
    // No instance is reused; every call builds a new presenter.
    return provideInstance(mDataManagerProvider);
  }

  public static AgreementGroupListPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new AgreementGroupListPresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps the provider without touching it.
   */
  public static AgreementGroupListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new AgreementGroupListPresenter_Factory(mDataManagerProvider);
  }

  public static AgreementGroupListPresenter newAgreementGroupListPresenter(
      DataManager mDataManager) {
    return new AgreementGroupListPresenter(mDataManager);
  }
}
