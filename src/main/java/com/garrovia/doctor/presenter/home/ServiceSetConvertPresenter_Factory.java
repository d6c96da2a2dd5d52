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
public final class ServiceSetConvertPresenter_Factory
    implements Factory<ServiceSetConvertPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ServiceSetConvertPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ServiceSetConvertPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ServiceSetConvertPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new ServiceSetConvertPresenter(mDataManagerProvider.get());
  }

  public static ServiceSetConvertPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ServiceSetConvertPresenter_Factory(mDataManagerProvider);
  }

  public static ServiceSetConvertPresenter newServiceSetConvertPresenter(
      DataManager mDataManager) {
    return new ServiceSetConvertPresenter(mDataManager);
  }
}
