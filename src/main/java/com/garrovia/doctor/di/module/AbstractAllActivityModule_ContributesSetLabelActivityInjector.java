/*
 * Declares a subcomponent that injects SetLabelActivity and binds its builder into the
 * activity-keyed injector factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.plaza.SetLabelActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesSetLabelActivityInjector.SetLabelActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSetLabelActivityInjector {
  private AbstractAllActivityModule_ContributesSetLabelActivityInjector() {}

  /**
   * Without this entry, injecting a SetLabelActivity through the dispatching injector finds no
   * factory for its class and fails.
   */
  @Binds
  @IntoMap
  @ActivityKey(SetLabelActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetLabelActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SetLabelActivitySubcomponent extends AndroidInjector<SetLabelActivity> {
    /**
     * Its create seeds the activity instance and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SetLabelActivity> {}
  }
}
