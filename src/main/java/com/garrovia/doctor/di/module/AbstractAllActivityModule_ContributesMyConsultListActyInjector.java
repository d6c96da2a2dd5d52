/*
 * Registers MyConsultListActy with Dagger's Android injection. The activity class keys the Builder
 * in the factory map, and the subcomponent built from it injects the activity's members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MyConsultListActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMyConsultListActyInjector.MyConsultListActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyConsultListActyInjector {
  private AbstractAllActivityModule_ContributesMyConsultListActyInjector() {}

  /**
   * Binding the Builder as a Factory puts it into the map; without this entry, injecting
   * MyConsultListActy fails because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyConsultListActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyConsultListActySubcomponent.Builder builder);

  @Subcomponent
  public interface MyConsultListActySubcomponent extends AndroidInjector<MyConsultListActy> {
    /**
     * Inherits seedInstance and build from AndroidInjector.Builder, and they are called in that
     * order through create().
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyConsultListActy> {}
  }
}
