/*
 * Lets MyBalanceDetailActivity receive @Inject fields: a subcomponent for it joins whichever
 * component includes this module, and its Builder is mapped under the activity's class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MyBalanceDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMyBalanceDetailActivityInjector.MyBalanceDetailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyBalanceDetailActivityInjector {
  private AbstractAllActivityModule_ContributesMyBalanceDetailActivityInjector() {}

  /**
   * Binding the Builder means each injection builds a new subcomponent for that activity instance.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyBalanceDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyBalanceDetailActivitySubcomponent.Builder builder);

  /**
   * Inherits the parent's bindings.
   */
  @Subcomponent
  public interface MyBalanceDetailActivitySubcomponent extends AndroidInjector<MyBalanceDetailActivity> {
    /**
     * Seeded with the activity, then built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyBalanceDetailActivity> {}
  }
}
