/*
 * Provides dagger-android's injector factory for ConsultationFormEditActivity. The nested
 * subcomponent's builder is bound into the activity-class map, so injecting the activity retrieves
 * this builder, which wraps the activity in a new subcomponent and injects its fields.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ConsultationFormEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationFormEditActivityInjector.ConsultationFormEditActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationFormEditActivityInjector {
  private AbstractAllActivityModule_ContributesConsultationFormEditActivityInjector() {}

  /**
   * A duplicate key for this activity class in another module makes Dagger reject the graph at
   * build time.
   */
  @Binds
  @IntoMap
  @ActivityKey(ConsultationFormEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationFormEditActivitySubcomponent.Builder builder);

  /**
   * With no modules of its own, it reuses the parent component's bindings for every dependency.
   */
  @Subcomponent
  public interface ConsultationFormEditActivitySubcomponent extends AndroidInjector<ConsultationFormEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationFormEditActivity> {}
  }
}
