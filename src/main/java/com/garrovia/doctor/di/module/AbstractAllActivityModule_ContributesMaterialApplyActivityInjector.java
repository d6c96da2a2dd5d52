/*
 * Registers MaterialApplyActivity with the dispatching activity injector by declaring its
 * subcomponent and binding the subcomponent's Builder under the activity's class key.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.MaterialApplyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMaterialApplyActivityInjector.MaterialApplyActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMaterialApplyActivityInjector {
  private AbstractAllActivityModule_ContributesMaterialApplyActivityInjector() {}

  /**
   * Lookup uses the exact runtime class, so this entry does not cover subclasses.
   */
  @Binds
  @IntoMap
  @ActivityKey(MaterialApplyActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MaterialApplyActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MaterialApplyActivitySubcomponent extends AndroidInjector<MaterialApplyActivity> {
    /**
     * Takes the activity instance, then builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MaterialApplyActivity> {}
  }
}
