/*
 * Supplies DataManager by first resolving an HttpHelper from its provider and then passing it to
 * AppModule.provideDataManager. Nothing is cached here: each get() resolves the helper again and
 * calls the module again. Any single-instance behaviour must therefore come from the provider
 * wrapped around this factory or from the module.
 */
package com.garrovia.doctor.di.module;

import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.http.HttpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory
    implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module, Provider<HttpHelper> httpHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(module, httpHelperProvider);
  }

  public static DataManager provideInstance(
      AppModule module, Provider<HttpHelper> httpHelperProvider) {
    return proxyProvideDataManager(module, httpHelperProvider.get());
  }

  public static AppModule_ProvideDataManagerFactory create(
      AppModule module, Provider<HttpHelper> httpHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider);
  }

  /**
   * A null DataManager from the module is rejected with a NullPointerException rather than
   * returned.
   */
  public static DataManager proxyProvideDataManager(
      AppModule instance, HttpHelper httpHelper) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(httpHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
