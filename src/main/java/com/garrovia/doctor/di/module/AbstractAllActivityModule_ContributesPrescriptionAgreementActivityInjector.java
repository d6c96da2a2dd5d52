/*
 * Registers PrescriptionAgreementActivity in the map of injector factories. Its subcomponent
 * builder is bound under the activity class, so that a fresh subcomponent is created and performs
 * members injection each time the activity is injected.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionAgreementActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionAgreementActivityInjector.PrescriptionAgreementActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionAgreementActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionAgreementActivityInjector() {}

  /**
   * Because AndroidInjector.Builder implements AndroidInjector.Factory, the builder can be bound
   * straight to the factory type without any adapter.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionAgreementActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionAgreementActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so anything injected into the activity must come from the parent graph
   * or be the activity itself.
   */
  @Subcomponent
  public interface PrescriptionAgreementActivitySubcomponent extends AndroidInjector<PrescriptionAgreementActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionAgreementActivity> {}
  }
}
