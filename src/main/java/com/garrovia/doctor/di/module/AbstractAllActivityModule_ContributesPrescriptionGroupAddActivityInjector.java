/*
 * Makes PrescriptionGroupAddActivity injectable. This module contributes one map entry, keyed by
 * that activity class, whose value is the builder for a subcomponent that performs members
 * injection on the activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionGroupAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute is what makes the Builder type bindable below; without it Dagger
 * cannot supply the builder.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionGroupAddActivityInjector.PrescriptionGroupAddActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionGroupAddActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionGroupAddActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(PrescriptionGroupAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionGroupAddActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionGroupAddActivitySubcomponent extends AndroidInjector<PrescriptionGroupAddActivity> {
    /**
     * The builder is abstract so that Dagger can write its implementation; each create call gives
     * a new subcomponent tied to one activity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionGroupAddActivity> {}
  }
}
