/*
 * Lets ConsultationInfoActivity be injected by dagger-android. Its subcomponent builder is placed
 * in the map from activity class to injector factory. Injecting the activity looks up its class,
 * gets the builder, seeds the activity into a new subcomponent and injects its fields.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.ConsultationInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationInfoActivityInjector.ConsultationInfoActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationInfoActivityInjector {
  /**
   * Private constructor: the class only carries declarations for Dagger.
   */
  private AbstractAllActivityModule_ContributesConsultationInfoActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ConsultationInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationInfoActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ConsultationInfoActivitySubcomponent extends AndroidInjector<ConsultationInfoActivity> {
    /**
     * create(instance) on this builder seeds the activity and builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationInfoActivity> {}
  }
}
