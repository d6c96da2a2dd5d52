/*
 * Registers how UserSettingActivity gets its members injected. The builder of a subcomponent goes
 * into the map of activity injector factories under the activity's class, and a dispatching
 * injector looks it up there when the activity asks to be injected.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.UserSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesUserSettingActivityInjector.UserSettingActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesUserSettingActivityInjector {
  /**
   * The private constructor keeps the module from being instantiated, because Dagger only reads
   * its abstract binding.
   */
  private AbstractAllActivityModule_ContributesUserSettingActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(UserSettingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserSettingActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface UserSettingActivitySubcomponent extends AndroidInjector<UserSettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserSettingActivity> {}
  }
}
