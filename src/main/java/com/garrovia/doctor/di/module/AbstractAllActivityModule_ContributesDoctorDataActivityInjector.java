/*
 * Provides dagger-android's injector factory for DoctorDataActivity. The subcomponent builder is
 * bound under the activity class in the factory map; injection fetches it by class, seeds the
 * activity into a new subcomponent and injects its members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.DoctorDataActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesDoctorDataActivityInjector.DoctorDataActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDoctorDataActivityInjector {
  /**
   * Private constructor; the class is never instantiated.
   */
  private AbstractAllActivityModule_ContributesDoctorDataActivityInjector() {}

  /**
   * A duplicate binding for this key in another module makes Dagger fail the build.
   */
  @Binds
  @IntoMap
  @ActivityKey(DoctorDataActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DoctorDataActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DoctorDataActivitySubcomponent extends AndroidInjector<DoctorDataActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DoctorDataActivity> {}
  }
}
