/*
 * Binds PrescriptionActivity to its own subcomponent, so that injecting that activity builds a
 * short-lived child graph from the parent's bindings.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent listed here is what lets Dagger supply its Builder to the binding below; the
 * map entry exists only if a parent component includes this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionActivityInjector.PrescriptionActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(PrescriptionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionActivitySubcomponent extends AndroidInjector<PrescriptionActivity> {
    /**
     * Dagger writes the concrete builder, and its create call seeds the activity instance before
     * building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionActivity> {}
  }
}
