/*
 * Connects PrescriptionPreviewActivity to injection. The module contributes one entry to the
 * parent's class-keyed factory map, and the value in that entry is the builder for a subcomponent
 * that fills the activity's injected members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionPreviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionPreviewActivityInjector.PrescriptionPreviewActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionPreviewActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionPreviewActivityInjector() {}

  /**
   * A second module keyed on PrescriptionPreviewActivity in the same component would make Dagger
   * report a duplicate map key when it processes the component.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionPreviewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionPreviewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionPreviewActivitySubcomponent extends AndroidInjector<PrescriptionPreviewActivity> {
    /**
     * The concrete builder is written by Dagger; create seeds the activity and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionPreviewActivity> {}
  }
}
