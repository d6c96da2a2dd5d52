/*
 * Supplies HttpHelperImpl instances to Dagger, each built around a GeeksApis taken from the held
 * provider. The static helpers build one from a provider or from a ready GeeksApis.
 */
package com.garrovia.doctor.core.http;

import com.garrovia.doctor.core.http.api.GeeksApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpHelperImpl_Factory implements Factory<HttpHelperImpl> {
  private final Provider<GeeksApis> geeksApisProvider;

  public HttpHelperImpl_Factory(Provider<GeeksApis> geeksApisProvider) {
    this.geeksApisProvider = geeksApisProvider;
  }

  @Override
  public HttpHelperImpl get() {
    // Calls the provider again on every call, so each get returns a new HttpHelperImpl.
    return provideInstance(geeksApisProvider);
  }

  public static HttpHelperImpl provideInstance(Provider<GeeksApis> geeksApisProvider) {
    return new HttpHelperImpl(geeksApisProvider.get());
  }

  public static HttpHelperImpl_Factory create(Provider<GeeksApis> geeksApisProvider) {
    return new HttpHelperImpl_Factory(geeksApisProvider);
  }

  public static HttpHelperImpl newHttpHelperImpl(GeeksApis geeksApis) {
    return new HttpHelperImpl(geeksApis);
  }
}
