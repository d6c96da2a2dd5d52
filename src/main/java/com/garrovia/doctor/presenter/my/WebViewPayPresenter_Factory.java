/*
 * Dagger Factory for WebViewPayPresenter. Each get() call reads a DataManager from the stored
 * Provider and returns a newly constructed presenter, so no instance is reused. The static create
 * method wraps a provider in a factory, and newWebViewPayPresenter skips the provider and builds a
 * presenter from a DataManager directly.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewPayPresenter_Factory implements Factory<WebViewPayPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WebViewPayPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WebViewPayPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static WebViewPayPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new WebViewPayPresenter(mDataManagerProvider.get());
  }

  public static WebViewPayPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WebViewPayPresenter_Factory(mDataManagerProvider);
  }

  public static WebViewPayPresenter newWebViewPayPresenter(DataManager mDataManager) {
    return new WebViewPayPresenter(mDataManager);
  }
}
