/*
 * Registers MyIncomeActivity for Dagger's Android injection. Its Builder is mapped under the
 * activity class, and each inject call turns that Builder into a subcomponent that injects the
 * activity's members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MyIncomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMyIncomeActivityInjector.MyIncomeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyIncomeActivityInjector {
  private AbstractAllActivityModule_ContributesMyIncomeActivityInjector() {}

  /**
   * Without this map entry, an inject call for MyIncomeActivity finds no factory for its class and
   * fails. A second entry in the same component is a build error.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyIncomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyIncomeActivitySubcomponent.Builder builder);

  /**
   * Built anew for each activity instance.
   */
  @Subcomponent
  public interface MyIncomeActivitySubcomponent extends AndroidInjector<MyIncomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyIncomeActivity> {}
  }
}
