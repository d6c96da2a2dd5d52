/*
 * Connects ClinicAppointmentRecordActivity to the activity-injector map: its class is the key, and
 * the value is the builder of a subcomponent that performs member injection for it.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ClinicAppointmentRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesClinicAppointmentRecordActivityInjector.ClinicAppointmentRecordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesClinicAppointmentRecordActivityInjector {
  private AbstractAllActivityModule_ContributesClinicAppointmentRecordActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ClinicAppointmentRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ClinicAppointmentRecordActivitySubcomponent.Builder builder);

  /**
   * Holds no modules, so anything injected into the activity must already be obtainable from the
   * parent graph or the seeded instance.
   */
  @Subcomponent
  public interface ClinicAppointmentRecordActivitySubcomponent extends AndroidInjector<ClinicAppointmentRecordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClinicAppointmentRecordActivity> {}
  }
}
