/*
 * Registers ConsultationImageVideoActivity for injection via dagger-android. The module declares
 * the activity's subcomponent and binds its builder into the activity-keyed factory map. When the
 * activity is injected, the builder found under its class creates the subcomponent, which injects
 * the activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.ConsultationImageVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationImageVideoActivityInjector.ConsultationImageVideoActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationImageVideoActivityInjector {
  /**
   * The private constructor blocks instantiation; Dagger reads only the declarations.
   */
  private AbstractAllActivityModule_ContributesConsultationImageVideoActivityInjector() {}

  /**
   * If two modules bind this activity key, Dagger fails the build with a duplicate map key.
   */
  @Binds
  @IntoMap
  @ActivityKey(ConsultationImageVideoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationImageVideoActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so all dependencies come from the parent graph.
   */
  @Subcomponent
  public interface ConsultationImageVideoActivitySubcomponent extends AndroidInjector<ConsultationImageVideoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationImageVideoActivity> {}
  }
}
