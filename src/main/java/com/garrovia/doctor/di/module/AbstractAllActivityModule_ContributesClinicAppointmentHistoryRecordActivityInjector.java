/*
 * Registers ClinicAppointmentHistoryRecordActivity for injection by declaring a subcomponent that
 * injects it and binding that subcomponent's builder into the activity-injector map under the
 * activity's class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ClinicAppointmentHistoryRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesClinicAppointmentHistoryRecordActivityInjector.ClinicAppointmentHistoryRecordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesClinicAppointmentHistoryRecordActivityInjector {
  private AbstractAllActivityModule_ContributesClinicAppointmentHistoryRecordActivityInjector() {}

  /**
   * The wildcard factory type lets this entry share one map with the builders of every other
   * registered activity.
   */
  @Binds
  @IntoMap
  @ActivityKey(ClinicAppointmentHistoryRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ClinicAppointmentHistoryRecordActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ClinicAppointmentHistoryRecordActivitySubcomponent extends AndroidInjector<ClinicAppointmentHistoryRecordActivity> {
    /**
     * Its inherited create(activity) seeds the instance and builds in one step.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClinicAppointmentHistoryRecordActivity> {}
  }
}
