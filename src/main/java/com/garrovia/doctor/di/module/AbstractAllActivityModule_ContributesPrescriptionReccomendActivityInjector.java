/*
 * Gives PrescriptionReccomendActivity a dedicated injecting subcomponent. The builder of that
 * subcomponent is stored under the activity class in the parent graph's multibound factory map,
 * where the injection dispatcher finds it by runtime class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionReccomendActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is required before its Builder can be bound as a map value below.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionReccomendActivityInjector.PrescriptionReccomendActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionReccomendActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionReccomendActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(PrescriptionReccomendActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionReccomendActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionReccomendActivitySubcomponent extends AndroidInjector<PrescriptionReccomendActivity> {
    /**
     * The builder seeds the activity instance before building, so the activity is available inside
     * its own subcomponent graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionReccomendActivity> {}
  }
}
