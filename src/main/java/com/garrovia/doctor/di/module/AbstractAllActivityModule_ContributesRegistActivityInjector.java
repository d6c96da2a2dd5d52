/*
 * Registers an injector for RegistActivity: a subcomponent typed to that activity is declared
 * here, and its builder is bound into the factory map under the activity's class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.login.RegistActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesRegistActivityInjector.RegistActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesRegistActivityInjector {
  private AbstractAllActivityModule_ContributesRegistActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(RegistActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RegistActivitySubcomponent.Builder builder);

  /**
   * Only inject is inherited; the subcomponent adds no bindings of its own beyond what its parent
   * provides.
   */
  @Subcomponent
  public interface RegistActivitySubcomponent extends AndroidInjector<RegistActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistActivity> {}
  }
}
