/*
 * Binds PrescriptionRecordActivity to its own subcomponent. The subcomponent's builder is added to
 * the parent graph's class-keyed map of injector factories, and injection uses it to construct a
 * subcomponent that injects the activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionRecordActivityInjector.PrescriptionRecordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionRecordActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionRecordActivityInjector() {}

  /**
   * Dagger records this abstract method as a map contribution under the ActivityKey; calling it
   * runs no code.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionRecordActivitySubcomponent.Builder builder);

  /**
   * No modules are declared, so the activity's dependencies come only from the parent graph plus
   * the seeded instance.
   */
  @Subcomponent
  public interface PrescriptionRecordActivitySubcomponent extends AndroidInjector<PrescriptionRecordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionRecordActivity> {}
  }
}
