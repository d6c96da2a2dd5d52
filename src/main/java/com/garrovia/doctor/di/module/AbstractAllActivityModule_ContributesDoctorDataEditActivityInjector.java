/*
 * Lets DoctorDataEditActivity get its @Inject fields: any component that includes this module
 * gains a subcomponent, and that subcomponent's Builder becomes the activity's injector factory.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.DoctorDataEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesDoctorDataEditActivityInjector.DoctorDataEditActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDoctorDataEditActivityInjector {
  private AbstractAllActivityModule_ContributesDoctorDataEditActivityInjector() {}

  /**
   * The entry is keyed by the exact activity class, and a second binding under the same key fails
   * the build.
   */
  @Binds
  @IntoMap
  @ActivityKey(DoctorDataEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DoctorDataEditActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DoctorDataEditActivitySubcomponent extends AndroidInjector<DoctorDataEditActivity> {
    /**
     * Receives the activity instance, then builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DoctorDataEditActivity> {}
  }
}
