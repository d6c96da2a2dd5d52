/*
 * Wires DoctorCertificationActivity into dagger-android. A subcomponent is declared for the
 * activity, and its builder is contributed to the activity-keyed injector factory map. When the
 * activity is injected, its class selects this builder, which creates the subcomponent and injects
 * the activity's members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.main.DoctorCertificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesDoctorCertificationActivityInjector.DoctorCertificationActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDoctorCertificationActivityInjector {
  /**
   * The private constructor blocks instantiation; Dagger uses only the declarations.
   */
  private AbstractAllActivityModule_ContributesDoctorCertificationActivityInjector() {}

  /**
   * The entry is keyed by exact class, so a subclass of the activity would find no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(DoctorCertificationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DoctorCertificationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DoctorCertificationActivitySubcomponent extends AndroidInjector<DoctorCertificationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DoctorCertificationActivity> {}
  }
}
