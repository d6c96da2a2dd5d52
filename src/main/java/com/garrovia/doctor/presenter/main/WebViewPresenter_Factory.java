/*
 * Dagger factory for WebViewPresenter; get() delegates to the static provideInstance, which pulls
 * a DataManager from the stored Provider and constructs a new presenter each call, and create and
 * newWebViewPresenter give provider-based and direct construction.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WebViewPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WebViewPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static WebViewPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new WebViewPresenter(mDataManagerProvider.get());
  }

  public static WebViewPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WebViewPresenter_Factory(mDataManagerProvider);
  }

  public static WebViewPresenter newWebViewPresenter(DataManager mDataManager) {
    return new WebViewPresenter(mDataManager);
  }
}
