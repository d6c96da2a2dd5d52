/*
 * Dagger factory for PatientEducationArticleListPresenter: create() stores a DataManager provider,
 * and get() delegates to provideInstance, which reads the provider and builds a fresh presenter
 * each time.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientEducationArticleListPresenter_Factory implements Factory<PatientEducationArticleListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PatientEducationArticleListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PatientEducationArticleListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PatientEducationArticleListPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticleListPresenter(mDataManagerProvider.get());
  }

  public static PatientEducationArticleListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticleListPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Bypasses the provider entirely when a DataManager is already at hand, and yields the same kind
   * of object as get().
   */
  public static PatientEducationArticleListPresenter newPatientEducationArticleListPresenter(
      DataManager mDataManager) {
    return new PatientEducationArticleListPresenter(mDataManager);
  }
}
