/*
 * Provides PatientEducationArticleSearchListPresenter to Dagger: the factory stores a DataManager
 * provider, and get() calls provideInstance, which reads that provider and constructs a new
 * presenter.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientEducationArticleSearchListPresenter_Factory implements Factory<PatientEducationArticleSearchListPresenter> {
  /**
   * Read on each get() and never at construction, so any scoping of the DataManager comes from the
   * provider itself.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public PatientEducationArticleSearchListPresenter_Factory(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PatientEducationArticleSearchListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PatientEducationArticleSearchListPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticleSearchListPresenter(mDataManagerProvider.get());
  }

  public static PatientEducationArticleSearchListPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticleSearchListPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Constructor shortcut for a caller that already holds a DataManager.
   */
  public static PatientEducationArticleSearchListPresenter newPatientEducationArticleSearchListPresenter(
      DataManager mDataManager) {
    return new PatientEducationArticleSearchListPresenter(mDataManager);
  }
}
