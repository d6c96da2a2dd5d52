/*
 * Lets MyCertificationActivity be injected through Dagger's Android support. The Builder below is
 * placed in the factory map under the activity's class, and each inject call builds a subcomponent
 * from it.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MyCertificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMyCertificationActivityInjector.MyCertificationActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyCertificationActivityInjector {
  /**
   * The private constructor blocks instantiation and subclassing; no instance is needed because
   * every binding here is abstract.
   */
  private AbstractAllActivityModule_ContributesMyCertificationActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(MyCertificationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyCertificationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyCertificationActivitySubcomponent extends AndroidInjector<MyCertificationActivity> {
    /**
     * Inherits create(), which seeds the activity and then builds, so the Builder can serve
     * directly as the map's AndroidInjector.Factory.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyCertificationActivity> {}
  }
}
