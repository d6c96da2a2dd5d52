/*
 * Supplies the Retrofit that HttpModule.provideGeeksRetrofit builds from a Retrofit.Builder and an
 * OkHttpClient. provideInstance resolves the builder first and the client second, because Java
 * evaluates arguments left to right. Any work in the client provider, such as configuring
 * interceptors, therefore runs after the builder exists.
 */
package com.garrovia.doctor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideGeeksRetrofitFactory
    implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideGeeksRetrofitFactory(
      HttpModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Each call resolves both providers and calls the module again; this class keeps no built
   * Retrofit.
   */
  @Override
  public Retrofit get() {
    return provideInstance(module, builderProvider, clientProvider);
  }

  public static Retrofit provideInstance(
      HttpModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return proxyProvideGeeksRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static HttpModule_ProvideGeeksRetrofitFactory create(
      HttpModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideGeeksRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit proxyProvideGeeksRetrofit(
      HttpModule instance, Retrofit.Builder builder, OkHttpClient client) {
    // A null Retrofit from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideGeeksRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
