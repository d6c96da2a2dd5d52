/*
 * Registers injection for PrescriptionOrderActivity. The activity's class keys a map entry in the
 * parent graph whose value is this module's subcomponent builder, and injection uses that builder
 * to create a subcomponent per request.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionOrderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The map entry exists only in components that include this module; without it, injecting the
 * activity throws at runtime.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionOrderActivityInjector.PrescriptionOrderActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionOrderActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionOrderActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(PrescriptionOrderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionOrderActivitySubcomponent.Builder builder);

  /**
   * Since it declares no modules, every dependency of the activity must already be bound in the
   * parent graph.
   */
  @Subcomponent
  public interface PrescriptionOrderActivitySubcomponent extends AndroidInjector<PrescriptionOrderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionOrderActivity> {}
  }
}
