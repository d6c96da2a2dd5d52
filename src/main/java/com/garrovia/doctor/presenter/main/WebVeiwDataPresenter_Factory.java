/*
 * Dagger factory for WebVeiwDataPresenter; get() routes through the static provideInstance, which
 * reads a DataManager from the stored Provider and builds a new presenter per call, while create
 * and newWebVeiwDataPresenter support provider-based and direct construction.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebVeiwDataPresenter_Factory implements Factory<WebVeiwDataPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WebVeiwDataPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WebVeiwDataPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static WebVeiwDataPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new WebVeiwDataPresenter(mDataManagerProvider.get());
  }

  public static WebVeiwDataPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WebVeiwDataPresenter_Factory(mDataManagerProvider);
  }

  public static WebVeiwDataPresenter newWebVeiwDataPresenter(DataManager mDataManager) {
    return new WebVeiwDataPresenter(mDataManager);
  }
}
