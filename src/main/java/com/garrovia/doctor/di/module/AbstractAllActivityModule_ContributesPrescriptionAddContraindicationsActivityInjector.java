/*
 * Supplies injection for PrescriptionAddContraindicationsActivity. A per-activity subcomponent is
 * declared as a child of whichever component includes this module, and its builder is stored in
 * the map of injector factories under the activity's class. The dispatcher uses that map to pick
 * the right builder when the activity injects itself.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionAddContraindicationsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionAddContraindicationsActivityInjector.PrescriptionAddContraindicationsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionAddContraindicationsActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionAddContraindicationsActivityInjector() {}

  /**
   * The map's value type is a wildcard factory, so one map can hold the builders for many activity
   * types.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionAddContraindicationsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionAddContraindicationsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionAddContraindicationsActivitySubcomponent extends AndroidInjector<PrescriptionAddContraindicationsActivity> {
    /**
     * Seeds the activity instance into the new subcomponent, then builds it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionAddContraindicationsActivity> {}
  }
}
