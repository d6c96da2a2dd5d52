/*
 * Dagger factory that turns a DataManager provider into PatientEducationArticlePublishPresenter
 * instances; get() reads the provider through provideInstance and constructs a new presenter on
 * every call.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientEducationArticlePublishPresenter_Factory implements Factory<PatientEducationArticlePublishPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PatientEducationArticlePublishPresenter_Factory(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PatientEducationArticlePublishPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PatientEducationArticlePublishPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticlePublishPresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps the provider without reading it, so no DataManager is needed until the first get().
   */
  public static PatientEducationArticlePublishPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticlePublishPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Constructs directly from a supplied DataManager, using the same constructor that get() ends up
   * calling.
   */
  public static PatientEducationArticlePublishPresenter newPatientEducationArticlePublishPresenter(
      DataManager mDataManager) {
    return new PatientEducationArticlePublishPresenter(mDataManager);
  }
}
