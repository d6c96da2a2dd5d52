/*
 * Makes ServiceSetConvertActivity injectable by declaring a dedicated subcomponent and
 * contributing its builder to the activity-keyed injector factory map under
 * ServiceSetConvertActivity.class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ServiceSetConvertActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesServiceSetConvertActivityInjector.ServiceSetConvertActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesServiceSetConvertActivityInjector {
  /**
   * Never called; abstract bindings need no instance of the module.
   */
  private AbstractAllActivityModule_ContributesServiceSetConvertActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ServiceSetConvertActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceSetConvertActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ServiceSetConvertActivitySubcomponent extends AndroidInjector<ServiceSetConvertActivity> {
    /**
     * Needs no body; AndroidInjector.Builder supplies create, which seeds the activity and calls
     * build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServiceSetConvertActivity> {}
  }
}
