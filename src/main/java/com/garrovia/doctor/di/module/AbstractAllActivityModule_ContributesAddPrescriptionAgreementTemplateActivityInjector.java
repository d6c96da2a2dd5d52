/*
 * Registers AddPrescriptionAgreementTemplateActivity for injection: a subcomponent that injects
 * that activity is declared, and its builder is bound into the activity-injector map keyed by the
 * activity's class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.AddPrescriptionAgreementTemplateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesAddPrescriptionAgreementTemplateActivityInjector.AddPrescriptionAgreementTemplateActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAddPrescriptionAgreementTemplateActivityInjector {
  private AbstractAllActivityModule_ContributesAddPrescriptionAgreementTemplateActivityInjector() {}

  /**
   * The builder can stand in for the factory because the builder type is itself an AndroidInjector
   * factory; the wildcard lets builders for different activities share one map value type.
   */
  @Binds
  @IntoMap
  @ActivityKey(AddPrescriptionAgreementTemplateActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddPrescriptionAgreementTemplateActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddPrescriptionAgreementTemplateActivitySubcomponent extends AndroidInjector<AddPrescriptionAgreementTemplateActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddPrescriptionAgreementTemplateActivity> {}
  }
}
