/*
 * Maps AddPatientActivity to the builder of its own subcomponent, so injecting that activity
 * creates a fresh subcomponent seeded with the instance and uses it to set the activity's injected
 * fields.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.AddPatientActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesAddPatientActivityInjector.AddPatientActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAddPatientActivityInjector {
  private AbstractAllActivityModule_ContributesAddPatientActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AddPatientActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddPatientActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddPatientActivitySubcomponent extends AndroidInjector<AddPatientActivity> {
    /**
     * As a factory, create(activity) seeds the instance and then builds the subcomponent, so the
     * activity itself is bindable inside it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddPatientActivity> {}
  }
}
