/*
 * Adds ClinicAppointmentDetailActivity to activity injection: the class keys a map entry holding
 * its subcomponent builder, and each inject call builds a subcomponent seeded with the activity to
 * fill its fields.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ClinicAppointmentDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesClinicAppointmentDetailActivityInjector.ClinicAppointmentDetailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesClinicAppointmentDetailActivityInjector {
  private AbstractAllActivityModule_ContributesClinicAppointmentDetailActivityInjector() {}

  /**
   * Without this entry the dispatching lookup finds no factory for the class, and injection fails
   * at runtime with no build-time warning.
   */
  @Binds
  @IntoMap
  @ActivityKey(ClinicAppointmentDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ClinicAppointmentDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ClinicAppointmentDetailActivitySubcomponent extends AndroidInjector<ClinicAppointmentDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClinicAppointmentDetailActivity> {}
  }
}
