/*
 * Lets DirectInviteActivity receive members injection through dagger-android. The nested
 * subcomponent's builder is bound into the map from activity class to injector factory, so
 * injection finds it by class, seeds the activity and injects its fields.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.DirectInviteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesDirectInviteActivityInjector.DirectInviteActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDirectInviteActivityInjector {
  /**
   * Not instantiable; the private constructor keeps it declaration-only.
   */
  private AbstractAllActivityModule_ContributesDirectInviteActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(DirectInviteActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DirectInviteActivitySubcomponent.Builder builder);

  /**
   * Declares no modules, so dependencies come from the parent component.
   */
  @Subcomponent
  public interface DirectInviteActivitySubcomponent extends AndroidInjector<DirectInviteActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DirectInviteActivity> {}
  }
}
