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
public final class ServiceSetPresenter_Factory implements Factory<ServiceSetPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ServiceSetPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ServiceSetPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ServiceSetPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ServiceSetPresenter(mDataManagerProvider.get());
  }

  public static ServiceSetPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ServiceSetPresenter_Factory(mDataManagerProvider);
  }

  public static ServiceSetPresenter newServiceSetPresenter(DataManager mDataManager) {
    return new ServiceSetPresenter(mDataManager);
  }
}
