/*
 * Registers ConsultationFormTitleClassifyAddActivity with dagger-android. A subcomponent for the
 * activity is declared, and its builder is bound into the multibound map from activity class to
 * injector factory. Injection uses the activity's runtime class to fetch the builder, which
 * creates the subcomponent and injects the activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ConsultationFormTitleClassifyAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes the parent component generate this subcomponent and bind its
 * Builder.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationFormTitleClassifyAddActivityInjector.ConsultationFormTitleClassifyAddActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationFormTitleClassifyAddActivityInjector {
  private AbstractAllActivityModule_ContributesConsultationFormTitleClassifyAddActivityInjector() {}

  /**
   * Lookups use exact class equality, so an instance of a subclass gets no factory from this
   * entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(ConsultationFormTitleClassifyAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationFormTitleClassifyAddActivitySubcomponent.Builder builder);

  /**
   * With no modules of its own, it sees only the parent component's bindings.
   */
  @Subcomponent
  public interface ConsultationFormTitleClassifyAddActivitySubcomponent extends AndroidInjector<ConsultationFormTitleClassifyAddActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationFormTitleClassifyAddActivity> {}
  }
}
