/*
 * Contributes ConsultationFormTitleEditActivity's injector factory to dagger-android. The
 * subcomponent builder declared inside is the map value for the activity class. At injection, the
 * dispatcher finds the builder by the activity's class, builds a subcomponent around the activity
 * and injects its members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ConsultationFormTitleEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationFormTitleEditActivityInjector.ConsultationFormTitleEditActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationFormTitleEditActivityInjector {
  /**
   * Never instantiated; the class is only a container of declarations.
   */
  private AbstractAllActivityModule_ContributesConsultationFormTitleEditActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ConsultationFormTitleEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationFormTitleEditActivitySubcomponent.Builder builder);

  /**
   * Lists no modules, so dependencies resolve only from the parent component.
   */
  @Subcomponent
  public interface ConsultationFormTitleEditActivitySubcomponent extends AndroidInjector<ConsultationFormTitleEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationFormTitleEditActivity> {}
  }
}
