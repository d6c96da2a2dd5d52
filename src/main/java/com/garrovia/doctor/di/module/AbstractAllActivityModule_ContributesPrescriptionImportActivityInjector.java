/*
 * Binds PrescriptionImportActivity to its own subcomponent. The subcomponent's builder goes into
 * the class-keyed map of injector factories, and an injection request uses it to build that
 * subcomponent and inject the activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionImportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionImportActivityInjector.PrescriptionImportActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionImportActivityInjector {
  /**
   * The private constructor keeps this abstract, annotation-only module from being instantiated.
   */
  private AbstractAllActivityModule_ContributesPrescriptionImportActivityInjector() {}

  /**
   * This entry is added to the map, not returned from a provider, because of IntoMap; the map's
   * key comes from ActivityKey.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionImportActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionImportActivitySubcomponent.Builder builder);

  /**
   * With no modules of its own, the subcomponent sees only the parent's bindings and the seeded
   * activity.
   */
  @Subcomponent
  public interface PrescriptionImportActivitySubcomponent extends AndroidInjector<PrescriptionImportActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionImportActivity> {}
  }
}
