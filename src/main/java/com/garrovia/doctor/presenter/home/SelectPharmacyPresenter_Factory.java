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
public final class SelectPharmacyPresenter_Factory implements Factory<SelectPharmacyPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SelectPharmacyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SelectPharmacyPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SelectPharmacyPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new SelectPharmacyPresenter(mDataManagerProvider.get());
  }

  public static SelectPharmacyPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new SelectPharmacyPresenter_Factory(mDataManagerProvider);
  }

  public static SelectPharmacyPresenter newSelectPharmacyPresenter(DataManager mDataManager) {
    return new SelectPharmacyPresenter(mDataManager);
  }
}
