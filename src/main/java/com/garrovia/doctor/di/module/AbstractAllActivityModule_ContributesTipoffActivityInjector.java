/*
 * Provides injection for TipoffActivity through a subcomponent declared here, whose builder is
 * bound as the factory stored under TipoffActivity.class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.TipoffActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesTipoffActivityInjector.TipoffActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesTipoffActivityInjector {
  private AbstractAllActivityModule_ContributesTipoffActivityInjector() {}

  /**
   * Dagger implements this abstract method; it exists only to declare the map entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(TipoffActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TipoffActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TipoffActivitySubcomponent extends AndroidInjector<TipoffActivity> {
    /**
     * Extends AndroidInjector.Builder, whose create seeds the activity and builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TipoffActivity> {}
  }
}
