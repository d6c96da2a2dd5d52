/*
 * Registers ShareCenterActivity with activity injection, declaring the subcomponent that injects
 * it and binding the subcomponent builder under ShareCenterActivity.class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.ShareCenterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute places ShareCenterActivitySubcomponent under whichever component
 * installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesShareCenterActivityInjector.ShareCenterActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesShareCenterActivityInjector {
  private AbstractAllActivityModule_ContributesShareCenterActivityInjector() {}

  /**
   * Entry in the activity factory map; the builder is the value used for injection.
   */
  @Binds
  @IntoMap
  @ActivityKey(ShareCenterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShareCenterActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ShareCenterActivitySubcomponent extends AndroidInjector<ShareCenterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareCenterActivity> {}
  }
}
