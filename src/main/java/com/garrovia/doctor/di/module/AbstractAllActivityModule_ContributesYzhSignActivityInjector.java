/*
 * Makes YzhSignActivity injectable. Once a component includes this module, its activity-factory
 * map holds this subcomponent builder under YzhSignActivity.class, and the dispatching injector
 * uses it when that activity requests injection.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.YzhSignActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesYzhSignActivityInjector.YzhSignActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesYzhSignActivityInjector {
  /**
   * No instance of the module is ever needed, so the constructor is private.
   */
  private AbstractAllActivityModule_ContributesYzhSignActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(YzhSignActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(YzhSignActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface YzhSignActivitySubcomponent extends AndroidInjector<YzhSignActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<YzhSignActivity> {}
  }
}
