/*
 * Adds PrescriptionAddActivity to the parent graph's map of injector factories. When that activity
 * asks to be injected, a new PrescriptionAddActivitySubcomponent is built for it and fills its
 * members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionAddActivityInjector.PrescriptionAddActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionAddActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionAddActivityInjector() {}

  /**
   * If two modules in one component used the same activity key, Dagger would stop with a
   * duplicate-key error at compile time.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionAddActivitySubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so it sees only the parent's bindings plus the seeded
   * activity.
   */
  @Subcomponent
  public interface PrescriptionAddActivitySubcomponent extends AndroidInjector<PrescriptionAddActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionAddActivity> {}
  }
}
