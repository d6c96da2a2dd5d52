package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "$${project_building_dir}/generated/source/apt/debug/"
)
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SelectPatientPresenter_Factory implements Factory<SelectPatientPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SelectPatientPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SelectPatientPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SelectPatientPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new SelectPatientPresenter(mDataManagerProvider.get());
  }

  public static SelectPatientPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new SelectPatientPresenter_Factory(mDataManagerProvider);
  }

  public static SelectPatientPresenter newSelectPatientPresenter(DataManager mDataManager) {
    return new SelectPatientPresenter(mDataManager);
  }
}
