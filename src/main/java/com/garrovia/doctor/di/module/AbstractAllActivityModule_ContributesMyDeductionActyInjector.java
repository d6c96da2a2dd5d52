/*
 * Hooks MyDeductionActy into Dagger's Android injection. Its Builder sits in the factory map under
 * the activity class, and each inject call turns that Builder into a subcomponent that injects the
 * activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MyDeductionActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent attaches it as a child of whichever component includes this module,
 * which gives it access to the parent's bindings.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMyDeductionActyInjector.MyDeductionActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyDeductionActyInjector {
  private AbstractAllActivityModule_ContributesMyDeductionActyInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(MyDeductionActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyDeductionActySubcomponent.Builder builder);

  @Subcomponent
  public interface MyDeductionActySubcomponent extends AndroidInjector<MyDeductionActy> {
    /**
     * Provides create() through AndroidInjector.Builder: the activity is seeded first, then
     * build() returns the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyDeductionActy> {}
  }
}
