/*
 * Gives PrescriptionClassicActivity its own injecting subcomponent. The subcomponent is tied to
 * the parent component through this module's annotation, and its builder is entered into the
 * class-keyed multibound map of injector factories.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionClassicActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * A parent component that does not include this module has no map entry for the activity, and
 * injecting the activity then fails at runtime.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionClassicActivityInjector.PrescriptionClassicActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionClassicActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionClassicActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(PrescriptionClassicActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionClassicActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionClassicActivitySubcomponent extends AndroidInjector<PrescriptionClassicActivity> {
    /**
     * Dagger writes the concrete subclass; create seeds the activity and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionClassicActivity> {}
  }
}
