/*
 * Registers MyOrderListActy with Dagger's Android injection. When the activity is injected, the
 * Builder mapped under its class builds a fresh subcomponent that fills the activity's @Inject
 * members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MyOrderListActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent ties it to whichever component includes this module, as that
 * component's child.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMyOrderListActyInjector.MyOrderListActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyOrderListActyInjector {
  private AbstractAllActivityModule_ContributesMyOrderListActyInjector() {}

  /**
   * Only one binding per activity class may exist in a component; a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyOrderListActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyOrderListActySubcomponent.Builder builder);

  @Subcomponent
  public interface MyOrderListActySubcomponent extends AndroidInjector<MyOrderListActy> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyOrderListActy> {}
  }
}
