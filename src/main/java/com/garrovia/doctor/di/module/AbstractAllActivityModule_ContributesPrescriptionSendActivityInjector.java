/*
 * Registers injection for PrescriptionSendActivity. Its subcomponent is attached to the including
 * component, and the builder is bound under the activity class in the multibound factory map that
 * drives per-activity injection.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.PrescriptionSendActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionSendActivityInjector.PrescriptionSendActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionSendActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionSendActivityInjector() {}

  /**
   * If no including component carries this entry, injecting the activity fails at runtime, because
   * the dispatcher finds no factory for its class.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionSendActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionSendActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionSendActivitySubcomponent extends AndroidInjector<PrescriptionSendActivity> {
    /**
     * Each create call yields a separate subcomponent tied to one activity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionSendActivity> {}
  }
}
