/*
 * Provides member injection for ClinicDateEditActivity by mapping its class to a subcomponent
 * builder; injecting the activity looks up that builder and builds a subcomponent around the
 * instance.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ClinicDateEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesClinicDateEditActivityInjector.ClinicDateEditActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesClinicDateEditActivityInjector {
  /**
   * Private to block instantiation.
   */
  private AbstractAllActivityModule_ContributesClinicDateEditActivityInjector() {}

  /**
   * The key is the exact class, so a subclass of ClinicDateEditActivity is not covered by this
   * entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(ClinicDateEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ClinicDateEditActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ClinicDateEditActivitySubcomponent extends AndroidInjector<ClinicDateEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClinicDateEditActivity> {}
  }
}
