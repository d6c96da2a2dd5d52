/*
 * Lets MyPatientActivity be injected by Dagger's Android support. Its Builder is put into the
 * factory map under the activity class, and each inject call builds a subcomponent from it that
 * performs member injection.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.MyPatientActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMyPatientActivityInjector.MyPatientActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyPatientActivityInjector {
  /**
   * Private, and the module is never instantiated; its abstract binding needs no instance.
   */
  private AbstractAllActivityModule_ContributesMyPatientActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(MyPatientActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyPatientActivitySubcomponent.Builder builder);

  /**
   * Seeded with the activity, so bindings inside it may depend on the MyPatientActivity instance.
   */
  @Subcomponent
  public interface MyPatientActivitySubcomponent extends AndroidInjector<MyPatientActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyPatientActivity> {}
  }
}
