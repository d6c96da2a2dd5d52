/*
 * Lets OtherPayWayActivity be injected through Dagger's Android support. The Builder here is
 * mapped under the activity class, and the dispatching injector builds one subcomponent per inject
 * call to fill the activity's @Inject members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.OtherPayWayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesOtherPayWayActivityInjector.OtherPayWayActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesOtherPayWayActivityInjector {
  /**
   * Private so the module is never instantiated; the abstract binding needs no instance.
   */
  private AbstractAllActivityModule_ContributesOtherPayWayActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(OtherPayWayActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OtherPayWayActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface OtherPayWayActivitySubcomponent extends AndroidInjector<OtherPayWayActivity> {
    /**
     * Inherits create(), which seeds the activity and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OtherPayWayActivity> {}
  }
}
