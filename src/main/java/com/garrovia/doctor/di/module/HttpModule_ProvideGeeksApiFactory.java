/*
 * Supplies GeeksApis by resolving the Retrofit this factory was given and asking
 * HttpModule.provideGeeksApi to create the service from it. Which Retrofit arrives depends on the
 * provider passed in; the module method expects the one qualified with @WanAndroidUrl.
 */
package com.garrovia.doctor.di.module;

import com.garrovia.doctor.core.http.api.GeeksApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideGeeksApiFactory
    implements Factory<GeeksApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideGeeksApiFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeeksApis get() {
    return provideInstance(module, retrofitProvider);
  }

  public static GeeksApis provideInstance(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideGeeksApi(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideGeeksApiFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideGeeksApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with an already-built Retrofit. It throws NullPointerException with
   * the given message if the module returns null.
   */
  public static GeeksApis proxyProvideGeeksApi(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideGeeksApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
