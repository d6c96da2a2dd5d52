/*
 * Fills MyApplication's mAndroidInjector field. The constructor or create() stores a provider, and
 * injectMembers() takes a DispatchingAndroidInjector from it and assigns it through the static
 * injectMAndroidInjector().
 */
package com.garrovia.doctor.app;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider;

  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider) {
    return new MyApplication_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Calls get() on each injection instead of keeping a value, so the provider decides whether
    // the same injector is returned.
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }

  public static void injectMAndroidInjector(MyApplication instance,
      DispatchingAndroidInjector<Activity> mAndroidInjector) {
    // Writes the field directly, so it must stay reachable from this package; until this runs, the
    // field keeps its default value.
    instance.mAndroidInjector = mAndroidInjector;
  }
}
