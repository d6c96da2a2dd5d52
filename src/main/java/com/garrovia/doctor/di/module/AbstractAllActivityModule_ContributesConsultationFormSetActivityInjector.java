/*
 * Lets ConsultationFormSetActivity receive injected members via dagger-android. The activity's
 * subcomponent builder is placed in the map from activity class to injector factory. A lookup
 * under the activity's runtime class returns the builder, which creates the subcomponent and
 * injects the activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ConsultationFormSetActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes the parent component own and generate it.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationFormSetActivityInjector.ConsultationFormSetActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationFormSetActivityInjector {
  private AbstractAllActivityModule_ContributesConsultationFormSetActivityInjector() {}

  /**
   * The lookup matches only the exact class key, so a subclass of this activity finds no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(ConsultationFormSetActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationFormSetActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ConsultationFormSetActivitySubcomponent extends AndroidInjector<ConsultationFormSetActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationFormSetActivity> {}
  }
}
