/*
 * Supplies the injector factory for WelcomeActivity. The factory lands in the activity map under
 * WelcomeActivity.class, and each injection request builds a new subcomponent for that activity
 * object.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.main.WelcomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesWelcomeActivityInjector.WelcomeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesWelcomeActivityInjector {
  private AbstractAllActivityModule_ContributesWelcomeActivityInjector() {}

  /**
   * The key and the subcomponent's type argument must name the same activity, because the wildcard
   * return type would not catch a mismatch at compile time.
   */
  @Binds
  @IntoMap
  @ActivityKey(WelcomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WelcomeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WelcomeActivity> {}
  }
}
