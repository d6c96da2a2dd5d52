/*
 * Registers the injector for PrescriptionAddAgreementActivity. The subcomponent declared below is
 * made reachable from the parent graph, and its builder is entered under the activity's class in
 * the multibound factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionAddAgreementActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionAddAgreementActivityInjector.PrescriptionAddAgreementActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionAddAgreementActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionAddAgreementActivityInjector() {}

  /**
   * If an activity has no entry under its class, the lookup throws at runtime instead of leaving
   * its fields unset, so this binding must stay in a module the parent component includes.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionAddAgreementActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionAddAgreementActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionAddAgreementActivitySubcomponent extends AndroidInjector<PrescriptionAddAgreementActivity> {
    /**
     * Each create call on this builder gives a separate subcomponent, so nothing is shared between
     * two instances of the activity unless it is scoped in the parent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionAddAgreementActivity> {}
  }
}
