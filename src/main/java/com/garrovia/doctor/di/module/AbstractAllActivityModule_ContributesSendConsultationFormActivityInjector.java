/*
 * Gives SendConsultationFormActivity its own injection subcomponent and registers the subcomponent
 * builder as the factory that the activity-keyed map returns for that class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.SendConsultationFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesSendConsultationFormActivityInjector.SendConsultationFormActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSendConsultationFormActivityInjector {
  /**
   * Blocks instantiation of a module made only of abstract declarations.
   */
  private AbstractAllActivityModule_ContributesSendConsultationFormActivityInjector() {}

  /**
   * Binds rather than Provides: the builder can be used directly, since AndroidInjector.Builder
   * already implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(SendConsultationFormActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SendConsultationFormActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SendConsultationFormActivitySubcomponent extends AndroidInjector<SendConsultationFormActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SendConsultationFormActivity> {}
  }
}
