/*
 * Supplies HttpHelper by resolving an HttpHelperImpl and handing it to
 * AppModule.provideHttpHelper. Callers that depend on the HttpHelper type therefore receive
 * whatever the module returns for that implementation. Each get() runs the whole chain again, and
 * the result is checked for null before it leaves.
 */
package com.garrovia.doctor.di.module;

import com.garrovia.doctor.core.http.HttpHelper;
import com.garrovia.doctor.core.http.HttpHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  private final Provider<HttpHelperImpl> httpHelperImplProvider;

  public AppModule_ProvideHttpHelperFactory(
      AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
    this.module = module;
    this.httpHelperImplProvider = httpHelperImplProvider;
  }

  @Override
  public HttpHelper get() {
    return provideInstance(module, httpHelperImplProvider);
  }

  /**
   * The implementation is fetched from its provider at call time, not at construction, so creating
   * the factory never builds an HttpHelperImpl.
   */
  public static HttpHelper provideInstance(
      AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
    return proxyProvideHttpHelper(module, httpHelperImplProvider.get());
  }

  public static AppModule_ProvideHttpHelperFactory create(
      AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, httpHelperImplProvider);
  }

  public static HttpHelper proxyProvideHttpHelper(
      AppModule instance, HttpHelperImpl httpHelperImpl) {
    return Preconditions.checkNotNull(
        instance.provideHttpHelper(httpHelperImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
