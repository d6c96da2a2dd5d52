/*
 * Lets AddCommonlyUsedPrescriptionActivity receive injected members: a subcomponent for that
 * activity is declared, and its builder is bound as the map value for the activity's class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.AddCommonlyUsedPrescriptionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes its Builder available in whichever parent graph installs
 * this module; without that, the binding below has nothing to bind.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesAddCommonlyUsedPrescriptionActivityInjector.AddCommonlyUsedPrescriptionActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAddCommonlyUsedPrescriptionActivityInjector {
  private AbstractAllActivityModule_ContributesAddCommonlyUsedPrescriptionActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AddCommonlyUsedPrescriptionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddCommonlyUsedPrescriptionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddCommonlyUsedPrescriptionActivitySubcomponent extends AndroidInjector<AddCommonlyUsedPrescriptionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddCommonlyUsedPrescriptionActivity> {}
  }
}
