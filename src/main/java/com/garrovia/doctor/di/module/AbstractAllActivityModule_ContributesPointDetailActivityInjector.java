/*
 * Lets PointDetailActivity receive injected dependencies. It declares a child subcomponent for
 * that activity and puts the subcomponent's builder into the parent graph's map of injector
 * factories, keyed by the activity class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.PointDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPointDetailActivityInjector.PointDetailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPointDetailActivityInjector {
  private AbstractAllActivityModule_ContributesPointDetailActivityInjector() {}

  /**
   * Injection looks up the activity's exact runtime class in this map, so a subclass of
   * PointDetailActivity gets no entry from this binding.
   */
  @Binds
  @IntoMap
  @ActivityKey(PointDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PointDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PointDetailActivitySubcomponent extends AndroidInjector<PointDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PointDetailActivity> {}
  }
}
