/*
 * Supplies an OkHttpClient.Builder from HttpModule.provideOkHttpBuilder, which creates a new
 * builder on every call. This class stores only the module, so whether the graph shares one
 * builder depends on how this factory is wrapped.
 */
package com.garrovia.doctor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module);
  }

  public static OkHttpClient.Builder provideInstance(HttpModule module) {
    return proxyProvideOkHttpBuilder(module);
  }

  public static HttpModule_ProvideOkHttpBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideOkHttpBuilderFactory(module);
  }

  /**
   * Only a null check is applied; the builder is returned unconfigured.
   */
  public static OkHttpClient.Builder proxyProvideOkHttpBuilder(HttpModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
