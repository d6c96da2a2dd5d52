/*
 * Wires LoginOrganizationActy into activity injection: this module's subcomponent handles it, and
 * that subcomponent's Builder is the map entry the dispatching injector finds by class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.login.LoginOrganizationActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesLoginOrganizationActyActyInjector.LoginOrganizationActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLoginOrganizationActyActyInjector {
  private AbstractAllActivityModule_ContributesLoginOrganizationActyActyInjector() {}

  /**
   * Each injection calls this Builder, creating a new subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(LoginOrganizationActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginOrganizationActySubcomponent.Builder builder);

  /**
   * Inherits the parent component's bindings.
   */
  @Subcomponent
  public interface LoginOrganizationActySubcomponent extends AndroidInjector<LoginOrganizationActy> {
    /**
     * Seeded with the activity instance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginOrganizationActy> {}
  }
}
