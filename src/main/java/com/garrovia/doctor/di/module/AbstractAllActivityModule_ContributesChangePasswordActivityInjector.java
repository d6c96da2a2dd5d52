/*
 * Supplies the injection route for ChangePasswordActivity: its class keys a map entry whose
 * builder creates a subcomponent seeded with the activity and then sets the activity's injected
 * members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.ChangePasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute exposes the Builder to the parent graph, and the map binding below
 * depends on it.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesChangePasswordActivityInjector {
  /**
   * Private because the module is never instantiated.
   */
  private AbstractAllActivityModule_ContributesChangePasswordActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ChangePasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordActivity> {}
  }
}
