/*
 * Enables member injection for SelectPharmacyActivity by declaring a subcomponent whose inject
 * targets that activity and binding its builder under the activity class in the factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.SelectPharmacyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesSelectPharmacyActivityInjector.SelectPharmacyActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSelectPharmacyActivityInjector {
  private AbstractAllActivityModule_ContributesSelectPharmacyActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(SelectPharmacyActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SelectPharmacyActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectPharmacyActivitySubcomponent extends AndroidInjector<SelectPharmacyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectPharmacyActivity> {}
  }
}
