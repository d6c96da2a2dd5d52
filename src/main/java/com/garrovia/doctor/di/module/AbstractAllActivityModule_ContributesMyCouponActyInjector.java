/*
 * Makes MyCouponActy injectable through Dagger's Android support. An inject call looks up the
 * Builder here by the activity's class and builds a new subcomponent that fills the activity's
 * @Inject members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MyCouponActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMyCouponActyInjector.MyCouponActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyCouponActyInjector {
  private AbstractAllActivityModule_ContributesMyCouponActyInjector() {}

  /**
   * The key must be unique within a component; a second MyCouponActy entry there is reported as a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyCouponActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyCouponActySubcomponent.Builder builder);

  /**
   * A fresh instance is built for every inject call, so nothing in it is shared between two
   * activity instances unless the parent scopes it.
   */
  @Subcomponent
  public interface MyCouponActySubcomponent extends AndroidInjector<MyCouponActy> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyCouponActy> {}
  }
}
