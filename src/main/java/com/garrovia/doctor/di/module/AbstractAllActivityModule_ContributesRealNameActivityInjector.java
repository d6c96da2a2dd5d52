/*
 * Wires RealNameActivity into activity injection by declaring its own subcomponent and mapping the
 * activity class to that subcomponent's builder.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.RealNameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesRealNameActivityInjector.RealNameActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesRealNameActivityInjector {
  /**
   * Private and never called; the module holds only abstract binding declarations, so no instance
   * is needed.
   */
  private AbstractAllActivityModule_ContributesRealNameActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(RealNameActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RealNameActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface RealNameActivitySubcomponent extends AndroidInjector<RealNameActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RealNameActivity> {}
  }
}
