/*
 * Registers EditMenuActivity for activity injection through a dedicated subcomponent whose Builder
 * serves as the factory looked up by activity class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.EditMenuActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesEditMenuActivityInjector.EditMenuActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesEditMenuActivityInjector {
  private AbstractAllActivityModule_ContributesEditMenuActivityInjector() {}

  /**
   * The map key and the Builder's type argument both name EditMenuActivity, and they must agree
   * for the factory to accept the instance.
   */
  @Binds
  @IntoMap
  @ActivityKey(EditMenuActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EditMenuActivitySubcomponent.Builder builder);

  /**
   * This subcomponent is a child of the including component.
   */
  @Subcomponent
  public interface EditMenuActivitySubcomponent extends AndroidInjector<EditMenuActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditMenuActivity> {}
  }
}
