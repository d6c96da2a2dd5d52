/*
 * Makes PrescriptionPosterAddActivity injectable. The subcomponent declared below is attached to
 * the parent component through this module, and its builder is entered into the
 * activity-class-keyed map of injector factories.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionPosterAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionPosterAddActivityInjector.PrescriptionPosterAddActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionPosterAddActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionPosterAddActivityInjector() {}

  /**
   * Binding the builder as AndroidInjector.Factory works because the builder type implements that
   * interface, so no separate factory class is needed.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionPosterAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionPosterAddActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionPosterAddActivitySubcomponent extends AndroidInjector<PrescriptionPosterAddActivity> {
    /**
     * Each create call gives a fresh subcomponent; two instances of the activity get separate
     * unscoped objects.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionPosterAddActivity> {}
  }
}
