/*
 * Ties ConsultationFormTitleLibraryActivity into dagger-android. The activity's subcomponent
 * builder is bound into the map from activity class to injector factory. Injection looks up the
 * activity's class, obtains this builder and uses the resulting subcomponent to inject the
 * activity's members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ConsultationFormTitleLibraryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes the parent component generate it, which also makes its
 * Builder available for the binding below.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationFormTitleLibraryActivityInjector.ConsultationFormTitleLibraryActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationFormTitleLibraryActivityInjector {
  private AbstractAllActivityModule_ContributesConsultationFormTitleLibraryActivityInjector() {}

  /**
   * The entry is keyed by exact class, so a subclass of the activity would not find it.
   */
  @Binds
  @IntoMap
  @ActivityKey(ConsultationFormTitleLibraryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationFormTitleLibraryActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ConsultationFormTitleLibraryActivitySubcomponent extends AndroidInjector<ConsultationFormTitleLibraryActivity> {
    /**
     * The inherited create(instance) seeds the activity before build, making it injectable in this
     * graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationFormTitleLibraryActivity> {}
  }
}
