/*
 * Makes PrescriptionAddMainActivity injectable. The activity class is mapped to the builder of a
 * dedicated subcomponent, so that each injection request creates that subcomponent and injects the
 * activity's members from the parent graph's bindings.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionAddMainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here, and not in the parent component, keeps this activity's wiring
 * inside this one module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionAddMainActivityInjector.PrescriptionAddMainActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionAddMainActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionAddMainActivityInjector() {}

  /**
   * The key is the exact class literal; injection does not match a superclass or a subclass of it.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionAddMainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionAddMainActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionAddMainActivitySubcomponent extends AndroidInjector<PrescriptionAddMainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionAddMainActivity> {}
  }
}
