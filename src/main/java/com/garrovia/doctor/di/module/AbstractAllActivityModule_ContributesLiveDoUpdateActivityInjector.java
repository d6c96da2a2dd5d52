/*
 * The subcomponent and map key here target LoginInfomationActivity: its subcomponent is attached
 * to the including component, and its Builder is keyed under that activity's class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.login.LoginInfomationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesLiveDoUpdateActivityInjector.LoginInfomationActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLiveDoUpdateActivityInjector {
  private AbstractAllActivityModule_ContributesLiveDoUpdateActivityInjector() {}

  /**
   * A second module that binds LoginInfomationActivity.class would clash with this key and fail
   * the build.
   */
  @Binds
  @IntoMap
  @ActivityKey(LoginInfomationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginInfomationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LoginInfomationActivitySubcomponent extends AndroidInjector<LoginInfomationActivity> {
    /**
     * Seeded with the activity, then built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginInfomationActivity> {}
  }
}
