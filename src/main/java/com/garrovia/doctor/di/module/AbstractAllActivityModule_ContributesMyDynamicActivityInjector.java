/*
 * Registers MyDynamicActivity for Dagger's Android injection. When the activity asks to be
 * injected, the Builder mapped under its class builds a subcomponent, and that subcomponent fills
 * its @Inject fields and methods.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.plaza.MyDynamicActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMyDynamicActivityInjector.MyDynamicActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyDynamicActivityInjector {
  /**
   * Private so the module is never instantiated; Dagger needs no instance because the only binding
   * here is abstract.
   */
  private AbstractAllActivityModule_ContributesMyDynamicActivityInjector() {}

  /**
   * The activity class is the map key, so this entry must be the only one for MyDynamicActivity in
   * a given component.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyDynamicActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyDynamicActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyDynamicActivitySubcomponent extends AndroidInjector<MyDynamicActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyDynamicActivity> {}
  }
}
