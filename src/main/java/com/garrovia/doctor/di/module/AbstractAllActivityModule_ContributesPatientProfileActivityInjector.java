/*
 * Registers PatientProfileActivity for Dagger's Android injection. An inject call for that
 * activity is routed by its class to the Builder below, which builds a new subcomponent that fills
 * the activity's @Inject members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.PatientProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPatientProfileActivityInjector.PatientProfileActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPatientProfileActivityInjector {
  private AbstractAllActivityModule_ContributesPatientProfileActivityInjector() {}

  /**
   * Binding the Builder as a Factory puts it into the map. A duplicate PatientProfileActivity key
   * in one component is a build error.
   */
  @Binds
  @IntoMap
  @ActivityKey(PatientProfileActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PatientProfileActivitySubcomponent.Builder builder);

  /**
   * Seeded with the activity on each inject call.
   */
  @Subcomponent
  public interface PatientProfileActivitySubcomponent extends AndroidInjector<PatientProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PatientProfileActivity> {}
  }
}
