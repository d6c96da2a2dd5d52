/*
 * Declares the injection subcomponent for ReleaseResultActivity and publishes its builder, keyed
 * by that class, as an AndroidInjector factory for activities.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.plaza.ReleaseResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesReleaseResultActivityInjector.ReleaseResultActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesReleaseResultActivityInjector {
  private AbstractAllActivityModule_ContributesReleaseResultActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ReleaseResultActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReleaseResultActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ReleaseResultActivitySubcomponent extends AndroidInjector<ReleaseResultActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReleaseResultActivity> {}
  }
}
