/*
 * Binds a subcomponent builder for ClinicAddActivity into the activity-injector map under that
 * class, so injecting the activity builds the subcomponent and sets its members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ClinicAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesClinicAddActivityInjector.ClinicAddActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesClinicAddActivityInjector {
  /**
   * Not instantiable; only its declarations are read.
   */
  private AbstractAllActivityModule_ContributesClinicAddActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ClinicAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ClinicAddActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ClinicAddActivitySubcomponent extends AndroidInjector<ClinicAddActivity> {
    /**
     * Inheriting the builder base gives create(activity), which seeds the instance first and then
     * builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClinicAddActivity> {}
  }
}
