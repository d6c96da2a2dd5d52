/*
 * Connects SeeConsultationInfoFormActivity to dagger.android injection: the module names a
 * subcomponent for the activity and binds that subcomponent's builder as the factory stored under
 * the activity class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.SeeConsultationInfoFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module, so it
 * can use that component's bindings.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSeeConsultationInfoFormActivityInjector.SeeConsultationInfoFormActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSeeConsultationInfoFormActivityInjector {
  private AbstractAllActivityModule_ContributesSeeConsultationInfoFormActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(SeeConsultationInfoFormActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SeeConsultationInfoFormActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SeeConsultationInfoFormActivitySubcomponent extends AndroidInjector<SeeConsultationInfoFormActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SeeConsultationInfoFormActivity> {}
  }
}
