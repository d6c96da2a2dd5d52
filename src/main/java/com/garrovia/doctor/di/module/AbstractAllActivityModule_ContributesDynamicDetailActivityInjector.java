/*
 * Provides the injector for DynamicDetailActivity by declaring a subcomponent and mapping its
 * Builder under the activity's class key in the parent component's factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.plaza.DynamicDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesDynamicDetailActivityInjector.DynamicDetailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDynamicDetailActivityInjector {
  /**
   * Blocks instantiation; the module only declares bindings.
   */
  private AbstractAllActivityModule_ContributesDynamicDetailActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(DynamicDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DynamicDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DynamicDetailActivitySubcomponent extends AndroidInjector<DynamicDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DynamicDetailActivity> {}
  }
}
