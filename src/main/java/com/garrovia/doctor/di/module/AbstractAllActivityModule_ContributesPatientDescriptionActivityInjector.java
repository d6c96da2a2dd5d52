/*
 * Registers PatientDescriptionActivity for Dagger's Android injection. An inject call for that
 * activity is looked up by its class, and the Builder mapped there builds a new subcomponent that
 * fills the activity's @Inject members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.PatientDescriptionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPatientDescriptionActivityInjector.PatientDescriptionActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPatientDescriptionActivityInjector {
  private AbstractAllActivityModule_ContributesPatientDescriptionActivityInjector() {}

  /**
   * The wildcard factory type matches the map's value type, so factories for different activities
   * share one map. A second PatientDescriptionActivity key in the same component is a build error.
   */
  @Binds
  @IntoMap
  @ActivityKey(PatientDescriptionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PatientDescriptionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PatientDescriptionActivitySubcomponent extends AndroidInjector<PatientDescriptionActivity> {
    /**
     * Serves as the factory through its inherited create(): seed, then build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PatientDescriptionActivity> {}
  }
}
