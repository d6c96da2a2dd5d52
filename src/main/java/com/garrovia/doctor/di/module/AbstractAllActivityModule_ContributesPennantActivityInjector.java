/*
 * Makes PennantActivity injectable through Dagger's Android support. Its Builder is mapped under
 * the activity class, and each inject call builds a subcomponent from that Builder that performs
 * member injection on the activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.PennantActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent makes it a child of any component that includes this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPennantActivityInjector.PennantActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPennantActivityInjector {
  private AbstractAllActivityModule_ContributesPennantActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(PennantActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PennantActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PennantActivitySubcomponent extends AndroidInjector<PennantActivity> {
    /**
     * Inherits create(), which seeds the activity and then builds, so it fits the map's factory
     * type.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PennantActivity> {}
  }
}
