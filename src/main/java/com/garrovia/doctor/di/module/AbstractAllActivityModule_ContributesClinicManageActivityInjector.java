/*
 * Adds ClinicManageActivity to activity injection by binding its subcomponent builder into the
 * activity-injector map under the activity's class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ClinicManageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Takes effect only if a component or module in the graph includes this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesClinicManageActivityInjector.ClinicManageActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesClinicManageActivityInjector {
  private AbstractAllActivityModule_ContributesClinicManageActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ClinicManageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ClinicManageActivitySubcomponent.Builder builder);

  /**
   * Its inject method sets every injectable field and method of ClinicManageActivity, including
   * those inherited from superclasses.
   */
  @Subcomponent
  public interface ClinicManageActivitySubcomponent extends AndroidInjector<ClinicManageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClinicManageActivity> {}
  }
}
