/*
 * Registers ConsultSearchListActivity for dagger-android injection by placing its subcomponent
 * builder in the map from activity class to injector factory. A lookup by the activity's class
 * yields the builder, which creates a subcomponent holding the activity and injects its fields.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.ConsultSearchListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesConsultSearchListActivityInjector.ConsultSearchListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultSearchListActivityInjector {
  private AbstractAllActivityModule_ContributesConsultSearchListActivityInjector() {}

  /**
   * Exposes the generated builder as the factory type the map expects, so no hand-written factory
   * code is needed.
   */
  @Binds
  @IntoMap
  @ActivityKey(ConsultSearchListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultSearchListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ConsultSearchListActivitySubcomponent extends AndroidInjector<ConsultSearchListActivity> {
    /**
     * create(instance) on this builder seeds the activity, then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultSearchListActivity> {}
  }
}
