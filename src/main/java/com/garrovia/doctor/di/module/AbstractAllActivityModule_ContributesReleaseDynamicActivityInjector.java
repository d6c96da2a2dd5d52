/*
 * Makes ReleaseDynamicActivity injectable by a dispatching injector, which looks up the activity's
 * class in the map built from bindings like this one and uses the mapped builder.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.plaza.ReleaseDynamicActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector.ReleaseDynamicActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector {
  private AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ReleaseDynamicActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReleaseDynamicActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ReleaseDynamicActivitySubcomponent extends AndroidInjector<ReleaseDynamicActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReleaseDynamicActivity> {}
  }
}
