/*
 * Wires MyBalanceActivity into activity injection by declaring its subcomponent and binding that
 * subcomponent's Builder as the factory keyed by the activity's class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MyBalanceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMyBalanceActivityInjector.MyBalanceActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyBalanceActivityInjector {
  /**
   * Blocks instantiation.
   */
  private AbstractAllActivityModule_ContributesMyBalanceActivityInjector() {}

  /**
   * The dispatching injector throws for this activity if this entry is missing.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyBalanceActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyBalanceActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyBalanceActivitySubcomponent extends AndroidInjector<MyBalanceActivity> {
    /**
     * Takes the activity instance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyBalanceActivity> {}
  }
}
