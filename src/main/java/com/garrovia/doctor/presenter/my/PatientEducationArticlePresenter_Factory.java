/*
 * Builds PatientEducationArticlePresenter objects for Dagger. Each get() reads the DataManager
 * provider and calls the presenter constructor, so repeated calls produce separate presenters that
 * share whatever DataManager the provider returns.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientEducationArticlePresenter_Factory implements Factory<PatientEducationArticlePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PatientEducationArticlePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PatientEducationArticlePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Static helper used by get(); the DataManager is fetched when a presenter is built, not when
   * the factory is created.
   */
  public static PatientEducationArticlePresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticlePresenter(mDataManagerProvider.get());
  }

  public static PatientEducationArticlePresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticlePresenter_Factory(mDataManagerProvider);
  }

  public static PatientEducationArticlePresenter newPatientEducationArticlePresenter(
      DataManager mDataManager) {
    return new PatientEducationArticlePresenter(mDataManager);
  }
}
