/*
 * Sets up dagger.android injection for ServiceUserSettingActivity: its subcomponent is declared
 * here, and the subcomponent builder is added to the factory map under the activity class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.main.ServiceUserSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesServiceUserSettingActivityInjector.ServiceUserSettingActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesServiceUserSettingActivityInjector {
  private AbstractAllActivityModule_ContributesServiceUserSettingActivityInjector() {}

  /**
   * Abstract with no body: Dagger wires the builder in as the factory, so there is nothing to
   * implement.
   */
  @Binds
  @IntoMap
  @ActivityKey(ServiceUserSettingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceUserSettingActivitySubcomponent.Builder builder);

  /**
   * Exposes only inject for ServiceUserSettingActivity.
   */
  @Subcomponent
  public interface ServiceUserSettingActivitySubcomponent extends AndroidInjector<ServiceUserSettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServiceUserSettingActivity> {}
  }
}
