/*
 * Dagger factory for AgreementGroupAddPresenter. Each presenter is built from a DataManager pulled
 * from the provider at that moment. A caller that already has a DataManager can use
 * newAgreementGroupAddPresenter instead.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementGroupAddPresenter_Factory
    implements Factory<AgreementGroupAddPresenter> {
  /**
   * The provider is kept rather than a DataManager, so the dependency is resolved per build.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public AgreementGroupAddPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AgreementGroupAddPresenter get() {
    // Each get() returns a fresh presenter, never a shared one.
    return provideInstance(mDataManagerProvider);
  }

  public static AgreementGroupAddPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new AgreementGroupAddPresenter(mDataManagerProvider.get());
  }

  /**
   * Only stores the provider; no presenter or DataManager is created yet.
   */
  public static AgreementGroupAddPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new AgreementGroupAddPresenter_Factory(mDataManagerProvider);
  }

  public static AgreementGroupAddPresenter newAgreementGroupAddPresenter(DataManager mDataManager) {
    return new AgreementGroupAddPresenter(mDataManager);
  }
}
