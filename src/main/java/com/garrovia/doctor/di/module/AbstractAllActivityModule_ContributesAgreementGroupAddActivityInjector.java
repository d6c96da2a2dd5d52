/*
 * Connects AgreementGroupAddActivity to activity injection through a map entry from its class to a
 * subcomponent builder; each injection builds a new subcomponent from that builder.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.AgreementGroupAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesAgreementGroupAddActivityInjector.AgreementGroupAddActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAgreementGroupAddActivityInjector {
  private AbstractAllActivityModule_ContributesAgreementGroupAddActivityInjector() {}

  /**
   * Lookup uses the activity's exact runtime class, so a subclass of AgreementGroupAddActivity
   * would not match this key and needs its own entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(AgreementGroupAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AgreementGroupAddActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AgreementGroupAddActivitySubcomponent extends AndroidInjector<AgreementGroupAddActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AgreementGroupAddActivity> {}
  }
}
