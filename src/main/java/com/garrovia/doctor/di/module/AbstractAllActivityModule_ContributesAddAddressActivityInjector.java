/*
 * Supplies member injection for AddAddressActivity by putting its subcomponent builder into the
 * activity-injector map under the activity's class, so a lookup by runtime class finds the right
 * factory.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.AddAddressActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesAddAddressActivityInjector.AddAddressActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAddAddressActivityInjector {
  /**
   * Private because no instance is ever needed: the module has only abstract binding methods.
   */
  private AbstractAllActivityModule_ContributesAddAddressActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AddAddressActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddAddressActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddAddressActivitySubcomponent extends AndroidInjector<AddAddressActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddAddressActivity> {}
  }
}
