/*
 * Connects PromptActivity to injection. The module declares a subcomponent for that activity and
 * adds its builder to the parent graph's map of injector factories, which is keyed by activity
 * class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.main.PromptActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPromptActivityInjector.PromptActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPromptActivityInjector {
  private AbstractAllActivityModule_ContributesPromptActivityInjector() {}

  /**
   * Because this is a map contribution, a second binding under PromptActivity in the same
   * component is rejected when Dagger processes it.
   */
  @Binds
  @IntoMap
  @ActivityKey(PromptActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PromptActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PromptActivitySubcomponent extends AndroidInjector<PromptActivity> {
    /**
     * A fresh subcomponent is built for every injection request.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PromptActivity> {}
  }
}
