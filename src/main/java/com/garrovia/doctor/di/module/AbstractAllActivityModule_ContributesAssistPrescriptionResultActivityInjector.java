/*
 * Sets up member injection for AssistPrescriptionResultActivity by declaring its subcomponent and
 * putting that subcomponent's builder into the activity-injector map under the activity's class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.AssistPrescriptionResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesAssistPrescriptionResultActivityInjector.AssistPrescriptionResultActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAssistPrescriptionResultActivityInjector {
  private AbstractAllActivityModule_ContributesAssistPrescriptionResultActivityInjector() {}

  /**
   * If this entry were absent, injecting the activity would find no factory for its class and fail
   * at runtime instead of at build time.
   */
  @Binds
  @IntoMap
  @ActivityKey(AssistPrescriptionResultActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AssistPrescriptionResultActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AssistPrescriptionResultActivitySubcomponent extends AndroidInjector<AssistPrescriptionResultActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AssistPrescriptionResultActivity> {}
  }
}
