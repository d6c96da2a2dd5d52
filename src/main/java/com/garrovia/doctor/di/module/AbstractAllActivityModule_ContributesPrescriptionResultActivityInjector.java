/*
 * Lets PrescriptionResultActivity receive injected dependencies. This module places that
 * activity's subcomponent builder into the map of injector factories keyed by activity class, and
 * the injection dispatcher reads that map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionResultActivityInjector.PrescriptionResultActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionResultActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionResultActivityInjector() {}

  /**
   * The entry must be unique per component; a duplicate ActivityKey for this class fails at
   * compile time.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionResultActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionResultActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionResultActivitySubcomponent extends AndroidInjector<PrescriptionResultActivity> {
    /**
     * create seeds the activity instance and builds one subcomponent per injection call, so
     * unscoped objects are not reused.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionResultActivity> {}
  }
}
