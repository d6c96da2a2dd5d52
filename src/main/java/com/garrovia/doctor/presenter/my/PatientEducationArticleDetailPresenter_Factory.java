/*
 * Provides PatientEducationArticleDetailPresenter to Dagger by holding a DataManager provider. On
 * each get() it reads a DataManager from that provider and constructs a new presenter, and no
 * instance is cached here.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientEducationArticleDetailPresenter_Factory implements Factory<PatientEducationArticleDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PatientEducationArticleDetailPresenter_Factory(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PatientEducationArticleDetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PatientEducationArticleDetailPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is read only when a presenter is requested, not when the factory is built.
    return new PatientEducationArticleDetailPresenter(mDataManagerProvider.get());
  }

  public static PatientEducationArticleDetailPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticleDetailPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a DataManager; it matches
   * provideInstance once the provider has been read.
   */
  public static PatientEducationArticleDetailPresenter newPatientEducationArticleDetailPresenter(
      DataManager mDataManager) {
    return new PatientEducationArticleDetailPresenter(mDataManager);
  }
}
