/*
 * Lets EditMedicalNotesActivity be injected: a component that includes this module gets a child
 * subcomponent, and that subcomponent's Builder is entered in the factory map under this
 * activity's class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.EditMedicalNotesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesEditMedicalNotesActivityInjector.EditMedicalNotesActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesEditMedicalNotesActivityInjector {
  private AbstractAllActivityModule_ContributesEditMedicalNotesActivityInjector() {}

  /**
   * The key must be EditMedicalNotesActivity.class, since lookup goes by the activity's own class.
   */
  @Binds
  @IntoMap
  @ActivityKey(EditMedicalNotesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EditMedicalNotesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface EditMedicalNotesActivitySubcomponent extends AndroidInjector<EditMedicalNotesActivity> {
    /**
     * The Builder takes the activity instance, then builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditMedicalNotesActivity> {}
  }
}
