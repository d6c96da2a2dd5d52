/*
 * Hooks OriginWebViewActivity into Dagger's Android injection. The Builder below is keyed by the
 * activity class in the factory map, and each inject call builds from it a subcomponent that
 * injects the activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.main.OriginWebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of any component that includes this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesOriginWebViewActivityInjector.OriginWebViewActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesOriginWebViewActivityInjector {
  private AbstractAllActivityModule_ContributesOriginWebViewActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(OriginWebViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OriginWebViewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface OriginWebViewActivitySubcomponent extends AndroidInjector<OriginWebViewActivity> {
    /**
     * Works as the map's AndroidInjector.Factory through its inherited create(), which seeds the
     * activity and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OriginWebViewActivity> {}
  }
}
