/*
 * Wires PatientEducationArticleSendListActivity into Dagger's Android injection. The Builder here
 * is mapped under the activity's class, and each inject call builds from it a fresh subcomponent
 * that fills the activity's @Inject members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.PatientEducationArticleSendListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is attached as a child of whichever component includes this module and reads
 * its bindings.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPatientEducationArticleSendListActivityInjector.PatientEducationArticleSendListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPatientEducationArticleSendListActivityInjector {
  private AbstractAllActivityModule_ContributesPatientEducationArticleSendListActivityInjector() {}

  /**
   * The activity class is the map key and must appear once per component.
   */
  @Binds
  @IntoMap
  @ActivityKey(PatientEducationArticleSendListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PatientEducationArticleSendListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PatientEducationArticleSendListActivitySubcomponent extends AndroidInjector<PatientEducationArticleSendListActivity> {
    /**
     * Its inherited create() seeds the activity and then builds, which lets the Builder be bound
     * as the factory above.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PatientEducationArticleSendListActivity> {}
  }
}
