/*
 * Gives ServiceSetActivity a subcomponent for member injection and maps ServiceSetActivity.class
 * to that subcomponent's builder in the activity injector factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ServiceSetActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesServiceSetActivityInjector.ServiceSetActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesServiceSetActivityInjector {
  private AbstractAllActivityModule_ContributesServiceSetActivityInjector() {}

  /**
   * Only the key distinguishes this entry from the other activity bindings in the map; the factory
   * type is shared.
   */
  @Binds
  @IntoMap
  @ActivityKey(ServiceSetActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceSetActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ServiceSetActivitySubcomponent extends AndroidInjector<ServiceSetActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServiceSetActivity> {}
  }
}
