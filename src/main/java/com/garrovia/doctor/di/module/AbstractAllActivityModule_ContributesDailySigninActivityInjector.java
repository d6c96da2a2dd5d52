/*
 * Contributes DailySigninActivity's injector factory to dagger-android. The subcomponent builder
 * is bound under the activity class, so injection fetches it by that class, builds a subcomponent
 * around the activity and injects its fields.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.DailySigninActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesDailySigninActivityInjector.DailySigninActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDailySigninActivityInjector {
  /**
   * Instantiation is blocked; Dagger reads only the declarations.
   */
  private AbstractAllActivityModule_ContributesDailySigninActivityInjector() {}

  /**
   * A duplicate binding for this activity key in another module fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ActivityKey(DailySigninActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DailySigninActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DailySigninActivitySubcomponent extends AndroidInjector<DailySigninActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DailySigninActivity> {}
  }
}
