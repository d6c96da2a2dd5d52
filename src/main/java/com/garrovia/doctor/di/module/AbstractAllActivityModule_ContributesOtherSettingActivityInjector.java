/*
 * Wires OtherSettingActivity into Dagger's Android injection. The Builder is keyed in the factory
 * map by the activity class, and each inject call builds a subcomponent from it that performs
 * member injection on the activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.OtherSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here attaches it as a child of any component including this module,
 * with access to that component's bindings.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesOtherSettingActivityInjector.OtherSettingActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesOtherSettingActivityInjector {
  private AbstractAllActivityModule_ContributesOtherSettingActivityInjector() {}

  /**
   * The map key must be unique per component.
   */
  @Binds
  @IntoMap
  @ActivityKey(OtherSettingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OtherSettingActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface OtherSettingActivitySubcomponent extends AndroidInjector<OtherSettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OtherSettingActivity> {}
  }
}
