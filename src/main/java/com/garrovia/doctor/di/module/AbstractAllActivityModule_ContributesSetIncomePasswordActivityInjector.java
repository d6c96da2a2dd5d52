/*
 * Provides member injection for SetIncomePasswordActivity by declaring its subcomponent and
 * mapping the activity class to the subcomponent builder among the activity injector factories.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.SetIncomePasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesSetIncomePasswordActivityInjector.SetIncomePasswordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSetIncomePasswordActivityInjector {
  private AbstractAllActivityModule_ContributesSetIncomePasswordActivityInjector() {}

  /**
   * Contributes one entry to a map shared with every other activity binding installed alongside
   * it.
   */
  @Binds
  @IntoMap
  @ActivityKey(SetIncomePasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetIncomePasswordActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SetIncomePasswordActivitySubcomponent extends AndroidInjector<SetIncomePasswordActivity> {
    /**
     * Inherits create, which seeds the SetIncomePasswordActivity and builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SetIncomePasswordActivity> {}
  }
}
