/*
 * Dagger factory that builds SelectDepartmentAndDiseasePresenter from a DataManager provider. get
 * delegates to provideInstance, which asks the provider for a DataManager on every call and
 * constructs a fresh presenter, so this factory never reuses a presenter. Whether the DataManager
 * is shared depends on the provider's scope.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDepartmentAndDiseasePresenter_Factory implements Factory<SelectDepartmentAndDiseasePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SelectDepartmentAndDiseasePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SelectDepartmentAndDiseasePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SelectDepartmentAndDiseasePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SelectDepartmentAndDiseasePresenter(mDataManagerProvider.get());
  }

  /**
   * Only wraps the provider; no presenter is built until get is called.
   */
  public static SelectDepartmentAndDiseasePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SelectDepartmentAndDiseasePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a DataManager.
   */
  public static SelectDepartmentAndDiseasePresenter newSelectDepartmentAndDiseasePresenter(DataManager mDataManager) {
    return new SelectDepartmentAndDiseasePresenter(mDataManager);
  }
}
