/*
 * Gives ShowImageActivity a subcomponent for member injection and binds that subcomponent's
 * builder as the factory for ShowImageActivity.class in the activity injector map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.main.ShowImageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesShowImageActivityInjector.ShowImageActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesShowImageActivityInjector {
  private AbstractAllActivityModule_ContributesShowImageActivityInjector() {}

  /**
   * Abstract: Dagger supplies the binding.
   */
  @Binds
  @IntoMap
  @ActivityKey(ShowImageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShowImageActivitySubcomponent.Builder builder);

  /**
   * Carries no modules or scope, so it relies on parent bindings and keeps no scoped instances of
   * its own.
   */
  @Subcomponent
  public interface ShowImageActivitySubcomponent extends AndroidInjector<ShowImageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShowImageActivity> {}
  }
}
