/*
 * Makes MindWallActivity injectable through a dedicated subcomponent whose Builder is the factory
 * stored under MindWallActivity.class in the parent's map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MindWallActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMindWallActivityInjector.MindWallActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMindWallActivityInjector {
  private AbstractAllActivityModule_ContributesMindWallActivityInjector() {}

  /**
   * Duplicate keys for this class anywhere in the component fail the build.
   */
  @Binds
  @IntoMap
  @ActivityKey(MindWallActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MindWallActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MindWallActivitySubcomponent extends AndroidInjector<MindWallActivity> {
    /**
     * Seeded, then built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MindWallActivity> {}
  }
}
