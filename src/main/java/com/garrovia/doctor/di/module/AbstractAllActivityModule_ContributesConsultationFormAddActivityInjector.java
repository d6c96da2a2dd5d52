/*
 * Ties ConsultationFormAddActivity into dagger-android injection. A subcomponent per activity is
 * declared, and its builder is bound into the multibound map keyed by activity class. At injection
 * the builder found under that key seeds the activity and injects its members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ConsultationFormAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationFormAddActivityInjector.ConsultationFormAddActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationFormAddActivityInjector {
  /**
   * Private constructor; the class is only a container that Dagger reads.
   */
  private AbstractAllActivityModule_ContributesConsultationFormAddActivityInjector() {}

  /**
   * A subclass instance of the activity would miss this exact-class key and have no factory found.
   */
  @Binds
  @IntoMap
  @ActivityKey(ConsultationFormAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationFormAddActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ConsultationFormAddActivitySubcomponent extends AndroidInjector<ConsultationFormAddActivity> {
    /**
     * Being a Subcomponent.Builder lets the parent component supply instances for the binding
     * above.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationFormAddActivity> {}
  }
}
