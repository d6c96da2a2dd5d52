/*
 * Sets up injection for SelectDoctorActivity by declaring a subcomponent bound to that activity
 * type and mapping the activity's class to the subcomponent's builder.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.main.SelectDoctorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesSelectDoctorActivityInjector.SelectDoctorActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSelectDoctorActivityInjector {
  /**
   * Private constructor: the module is never instantiated.
   */
  private AbstractAllActivityModule_ContributesSelectDoctorActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(SelectDoctorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SelectDoctorActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectDoctorActivitySubcomponent extends AndroidInjector<SelectDoctorActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectDoctorActivity> {}
  }
}
