/*
 * Declares the injection path for AgreementImportActivity: a subcomponent that injects it, plus a
 * binding that files the subcomponent's builder under the activity's class in the
 * activity-injector map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.AgreementImportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Takes effect only when a component or module that includes this module is part of the graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesAgreementImportActivityInjector.AgreementImportActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAgreementImportActivityInjector {
  private AbstractAllActivityModule_ContributesAgreementImportActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AgreementImportActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AgreementImportActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AgreementImportActivitySubcomponent extends AndroidInjector<AgreementImportActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AgreementImportActivity> {}
  }
}
