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
public final class ServiceSetDetailPresenter_Factory implements Factory<ServiceSetDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ServiceSetDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ServiceSetDetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ServiceSetDetailPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new ServiceSetDetailPresenter(mDataManagerProvider.get());
  }

  public static ServiceSetDetailPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ServiceSetDetailPresenter_Factory(mDataManagerProvider);
  }

  public static ServiceSetDetailPresenter newServiceSetDetailPresenter(
      DataManager mDataManager) {
    return new ServiceSetDetailPresenter(mDataManager);
  }
}
