/*
 * Registers a per-activity subcomponent so DoctorPayActivity can be injected; the module is
 * abstract and only declares bindings for the including component.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.DoctorPayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whatever component installs this module, so it
 * shares that parent's bindings.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesDoctorPayActivityInjector.DoctorPayActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDoctorPayActivityInjector {
  /**
   * Private, so the module itself is never instantiated.
   */
  private AbstractAllActivityModule_ContributesDoctorPayActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(DoctorPayActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DoctorPayActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DoctorPayActivitySubcomponent extends AndroidInjector<DoctorPayActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DoctorPayActivity> {}
  }
}
