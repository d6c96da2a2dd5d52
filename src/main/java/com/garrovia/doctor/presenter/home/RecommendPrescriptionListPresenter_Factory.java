/*
 * Supplies RecommendPrescriptionListPresenter objects to Dagger. The factory built by create keeps
 * a Provider<DataManager>, and get() calls provideInstance, which takes one DataManager from the
 * provider and constructs a new presenter. newRecommendPrescriptionListPresenter creates a
 * presenter straight from a DataManager without any provider.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendPrescriptionListPresenter_Factory implements Factory<RecommendPrescriptionListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RecommendPrescriptionListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RecommendPrescriptionListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static RecommendPrescriptionListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Nothing is stored between calls, so every get() returns a distinct presenter.
    return new RecommendPrescriptionListPresenter(mDataManagerProvider.get());
  }

  public static RecommendPrescriptionListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RecommendPrescriptionListPresenter_Factory(mDataManagerProvider);
  }

  public static RecommendPrescriptionListPresenter newRecommendPrescriptionListPresenter(DataManager mDataManager) {
    return new RecommendPrescriptionListPresenter(mDataManager);
  }
}
