/*
 * Hooks SendMyPatientActivity into activity injection: the declared subcomponent injects that
 * activity type, and its builder is mapped from SendMyPatientActivity.class in the injector
 * factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.SendMyPatientActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesSendMyPatientActivityInjector.SendMyPatientActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSendMyPatientActivityInjector {
  private AbstractAllActivityModule_ContributesSendMyPatientActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(SendMyPatientActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SendMyPatientActivitySubcomponent.Builder builder);

  /**
   * The type argument restricts inject to SendMyPatientActivity, matching the key used on the
   * binding.
   */
  @Subcomponent
  public interface SendMyPatientActivitySubcomponent extends AndroidInjector<SendMyPatientActivity> {
    /**
     * Referenced by the binding above; Dagger implements it for this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SendMyPatientActivity> {}
  }
}
