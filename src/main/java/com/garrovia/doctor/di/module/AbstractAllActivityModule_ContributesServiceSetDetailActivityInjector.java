/*
 * Declares a subcomponent that injects ServiceSetDetailActivity and binds its builder as the
 * factory keyed by that activity class in the activity injector map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ServiceSetDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesServiceSetDetailActivityInjector.ServiceSetDetailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesServiceSetDetailActivityInjector {
  private AbstractAllActivityModule_ContributesServiceSetDetailActivityInjector() {}

  /**
   * A dispatching injector looks up the instance's exact runtime class, so a subclass of
   * ServiceSetDetailActivity would need its own entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(ServiceSetDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceSetDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ServiceSetDetailActivitySubcomponent extends AndroidInjector<ServiceSetDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServiceSetDetailActivity> {}
  }
}
