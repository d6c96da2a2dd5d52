/*
 * Lets PointExchangeActivity be injected. It does this by adding its subcomponent builder to the
 * class-keyed map of injector factories that the parent component collects.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.PointExchangeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPointExchangeActivityInjector.PointExchangeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPointExchangeActivityInjector {
  /**
   * The private constructor means no instance is ever made; Dagger reads only the annotations and
   * the abstract binding.
   */
  private AbstractAllActivityModule_ContributesPointExchangeActivityInjector() {}

  /**
   * The builder can stand in for the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(PointExchangeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PointExchangeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PointExchangeActivitySubcomponent extends AndroidInjector<PointExchangeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PointExchangeActivity> {}
  }
}
