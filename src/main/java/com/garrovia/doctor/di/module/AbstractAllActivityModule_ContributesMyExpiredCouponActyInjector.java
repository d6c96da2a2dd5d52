/*
 * Wires MyExpiredCouponActy into Dagger's Android injection. The dispatching injector finds the
 * Builder here by the activity class and builds one subcomponent per inject call to fill the
 * activity's @Inject members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MyExpiredCouponActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of any component including this module,
 * inheriting that component's bindings.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMyExpiredCouponActyInjector.MyExpiredCouponActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyExpiredCouponActyInjector {
  private AbstractAllActivityModule_ContributesMyExpiredCouponActyInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(MyExpiredCouponActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyExpiredCouponActySubcomponent.Builder builder);

  @Subcomponent
  public interface MyExpiredCouponActySubcomponent extends AndroidInjector<MyExpiredCouponActy> {
    /**
     * Inherits create(), which seeds and then builds, so no factory method has to be written.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyExpiredCouponActy> {}
  }
}
