/*
 * Provides injection for AddressListActivity by pairing the activity's class with a builder for a
 * subcomponent that injects it; the pair joins the shared activity-injector map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.AddressListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesAddressListActivityInjector.AddressListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAddressListActivityInjector {
  private AbstractAllActivityModule_ContributesAddressListActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AddressListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddressListActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so members injected into the activity must come from the parent graph
   * or the seeded instance.
   */
  @Subcomponent
  public interface AddressListActivitySubcomponent extends AndroidInjector<AddressListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddressListActivity> {}
  }
}
