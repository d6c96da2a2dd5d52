/*
 * Registers SelectPatientActivity with activity injection: a subcomponent for it is declared, and
 * its builder becomes the map entry under SelectPatientActivity.class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.SelectPatientActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesSelectPatientActivityInjector.SelectPatientActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSelectPatientActivityInjector {
  private AbstractAllActivityModule_ContributesSelectPatientActivityInjector() {}

  /**
   * Binds the builder to the factory type without a provider method.
   */
  @Binds
  @IntoMap
  @ActivityKey(SelectPatientActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SelectPatientActivitySubcomponent.Builder builder);

  /**
   * Each injection request builds a new subcomponent through the builder and seeds it with that
   * activity instance.
   */
  @Subcomponent
  public interface SelectPatientActivitySubcomponent extends AndroidInjector<SelectPatientActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectPatientActivity> {}
  }
}
