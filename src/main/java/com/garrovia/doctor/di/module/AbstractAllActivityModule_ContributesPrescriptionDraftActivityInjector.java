/*
 * Wires PrescriptionDraftActivity into injection. The activity class keys a map entry whose value
 * is the builder of a dedicated subcomponent, and the dispatcher uses that builder to inject the
 * activity's members when asked.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionDraftActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionDraftActivityInjector.PrescriptionDraftActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionDraftActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionDraftActivityInjector() {}

  /**
   * Each activity key may appear only once per component; a second binding under the same key is
   * rejected when Dagger processes the component.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionDraftActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionDraftActivitySubcomponent.Builder builder);

  /**
   * A separate subcomponent is created for every injection, so unscoped dependencies are not
   * shared across activity instances.
   */
  @Subcomponent
  public interface PrescriptionDraftActivitySubcomponent extends AndroidInjector<PrescriptionDraftActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionDraftActivity> {}
  }
}
