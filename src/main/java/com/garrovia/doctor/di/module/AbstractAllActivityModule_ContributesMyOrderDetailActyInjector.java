/*
 * Hooks MyOrderDetailActy into Dagger's Android injection. The Builder is keyed by the activity
 * class in the factory map, and the subcomponent built from it injects the activity's members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MyOrderDetailActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMyOrderDetailActyInjector.MyOrderDetailActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyOrderDetailActyInjector {
  private AbstractAllActivityModule_ContributesMyOrderDetailActyInjector() {}

  /**
   * The key is MyOrderDetailActy's class; the lookup uses the runtime class of the activity, so an
   * instance of a subclass would find no matching entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyOrderDetailActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyOrderDetailActySubcomponent.Builder builder);

  @Subcomponent
  public interface MyOrderDetailActySubcomponent extends AndroidInjector<MyOrderDetailActy> {
    /**
     * Seeds the activity before building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyOrderDetailActy> {}
  }
}
