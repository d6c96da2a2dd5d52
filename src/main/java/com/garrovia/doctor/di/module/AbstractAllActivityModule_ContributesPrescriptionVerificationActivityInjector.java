/*
 * Gives PrescriptionVerificationActivity a dedicated subcomponent for injection. The
 * subcomponent's builder is entered into the parent graph's class-keyed factory map, and the
 * dispatcher uses it to build the subcomponent and inject the activity's fields on each request.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionVerificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionVerificationActivityInjector.PrescriptionVerificationActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionVerificationActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionVerificationActivityInjector() {}

  /**
   * The builder type is accepted as an AndroidInjector.Factory because AndroidInjector.Builder
   * implements that interface.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionVerificationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionVerificationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionVerificationActivitySubcomponent extends AndroidInjector<PrescriptionVerificationActivity> {
    /**
     * With no modules listed, only parent bindings and the seeded activity are available for
     * injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionVerificationActivity> {}
  }
}
