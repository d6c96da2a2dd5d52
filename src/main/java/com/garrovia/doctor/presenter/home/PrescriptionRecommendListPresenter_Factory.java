/*
 * Creates PrescriptionRecommendListPresenter instances via Dagger's Factory interface from the
 * Provider<DataManager> given at construction. get() routes through provideInstance, which reads a
 * DataManager from the provider and returns a brand-new presenter on every call. create produces a
 * factory around a provider. newPrescriptionRecommendListPresenter builds a presenter straight
 * from a supplied DataManager, bypassing the provider.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionRecommendListPresenter_Factory implements Factory<PrescriptionRecommendListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrescriptionRecommendListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrescriptionRecommendListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PrescriptionRecommendListPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionRecommendListPresenter(mDataManagerProvider.get());
  }

  public static PrescriptionRecommendListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PrescriptionRecommendListPresenter_Factory(mDataManagerProvider);
  }

  public static PrescriptionRecommendListPresenter newPrescriptionRecommendListPresenter(
      DataManager mDataManager) {
    return new PrescriptionRecommendListPresenter(mDataManager);
  }
}
