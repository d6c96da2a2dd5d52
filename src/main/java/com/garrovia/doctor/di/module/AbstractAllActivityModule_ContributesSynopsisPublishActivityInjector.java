/*
 * Enables member injection for SynopsisPublishActivity by declaring a subcomponent for it and
 * binding the subcomponent's builder under that class in the map of activity injector factories.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.SynopsisPublishActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesSynopsisPublishActivityInjector.SynopsisPublishActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSynopsisPublishActivityInjector {
  /**
   * Prevents instances of this abstract module.
   */
  private AbstractAllActivityModule_ContributesSynopsisPublishActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(SynopsisPublishActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SynopsisPublishActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SynopsisPublishActivitySubcomponent extends AndroidInjector<SynopsisPublishActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SynopsisPublishActivity> {}
  }
}
