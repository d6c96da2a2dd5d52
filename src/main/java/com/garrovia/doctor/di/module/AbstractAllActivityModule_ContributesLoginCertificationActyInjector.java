/*
 * Lets LoginCertificationActy receive injection through a subcomponent attached to the including
 * component, and its Builder is registered under the activity's class in the factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.login.LoginCertificationActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesLoginCertificationActyInjector.LoginCertificationActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLoginCertificationActyInjector {
  private AbstractAllActivityModule_ContributesLoginCertificationActyInjector() {}

  /**
   * The key must match the type argument of the subcomponent's Builder, here
   * LoginCertificationActy, for the factory to accept the instance.
   */
  @Binds
  @IntoMap
  @ActivityKey(LoginCertificationActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginCertificationActySubcomponent.Builder builder);

  @Subcomponent
  public interface LoginCertificationActySubcomponent extends AndroidInjector<LoginCertificationActy> {
    /**
     * Seeded, then built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginCertificationActy> {}
  }
}
