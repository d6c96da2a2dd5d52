/*
 * Registers MyBonusActy for Dagger's Android injection. An inject call for that activity is routed
 * by its class to the Builder here, which builds a new subcomponent that fills the activity's
 * @Inject members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MyBonusActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMyBonusActyInjector.MyBonusActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyBonusActyInjector {
  private AbstractAllActivityModule_ContributesMyBonusActyInjector() {}

  /**
   * The map key is the activity class, so binding MyBonusActy a second time in the same component
   * is a build error.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyBonusActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyBonusActySubcomponent.Builder builder);

  @Subcomponent
  public interface MyBonusActySubcomponent extends AndroidInjector<MyBonusActy> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyBonusActy> {}
  }
}
