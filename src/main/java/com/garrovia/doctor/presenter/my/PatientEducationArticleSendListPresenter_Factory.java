/*
 * Builds PatientEducationArticleSendListPresenter instances for dagger from a Provider of
 * DataManager. get delegates to provideInstance, which asks the provider for a DataManager on each
 * call and constructs a new presenter, so this factory caches nothing. create wraps a provider in
 * a factory, while the new-prefixed method skips the provider and takes a DataManager directly.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientEducationArticleSendListPresenter_Factory implements Factory<PatientEducationArticleSendListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PatientEducationArticleSendListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PatientEducationArticleSendListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PatientEducationArticleSendListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticleSendListPresenter(mDataManagerProvider.get());
  }

  public static PatientEducationArticleSendListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PatientEducationArticleSendListPresenter_Factory(mDataManagerProvider);
  }

  public static PatientEducationArticleSendListPresenter newPatientEducationArticleSendListPresenter(DataManager mDataManager) {
    return new PatientEducationArticleSendListPresenter(mDataManager);
  }
}
