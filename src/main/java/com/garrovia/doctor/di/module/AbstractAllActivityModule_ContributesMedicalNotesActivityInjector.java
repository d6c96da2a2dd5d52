/*
 * Lets MediccalNotesActivity be injected: including this module gives the component a child
 * subcomponent, and its Builder is mapped under the activity's class as its factory.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.MedicalNotesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMedicalNotesActivityInjector.MedicalNotesActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMedicalNotesActivityInjector {
  private AbstractAllActivityModule_ContributesMedicalNotesActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(MedicalNotesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MedicalNotesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MedicalNotesActivitySubcomponent extends AndroidInjector<MedicalNotesActivity> {
    /**
     * Seeded with the activity.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MedicalNotesActivity> {}
  }
}
