/*
 * Registers ConsultationFormManageActivity with dagger-android by contributing its subcomponent
 * builder to the activity-keyed injector factory map. Injection resolves the activity's class to
 * this builder, which seeds the activity into a new subcomponent that then performs members
 * injection on it.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ConsultationFormManageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationFormManageActivityInjector.ConsultationFormManageActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationFormManageActivityInjector {
  /**
   * No instances are made; the private constructor keeps the class declaration-only.
   */
  private AbstractAllActivityModule_ContributesConsultationFormManageActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ConsultationFormManageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationFormManageActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ConsultationFormManageActivitySubcomponent extends AndroidInjector<ConsultationFormManageActivity> {
    /**
     * The inherited create(instance) seeds the activity and builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationFormManageActivity> {}
  }
}
