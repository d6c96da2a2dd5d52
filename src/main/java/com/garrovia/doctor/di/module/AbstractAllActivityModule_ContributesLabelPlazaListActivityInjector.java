/*
 * Lets LabelPlazaListActivity receive @Inject fields: a subcomponent for it joins whichever
 * component includes this module, and its Builder is registered under the activity class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.plaza.LabelPlazaListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesLabelPlazaListActivityInjector.LabelPlazaListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLabelPlazaListActivityInjector {
  /**
   * Blocks instantiation.
   */
  private AbstractAllActivityModule_ContributesLabelPlazaListActivityInjector() {}

  /**
   * Lookup is by the activity's runtime class, so without this entry, injecting it throws.
   */
  @Binds
  @IntoMap
  @ActivityKey(LabelPlazaListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LabelPlazaListActivitySubcomponent.Builder builder);

  /**
   * Inherits all parent bindings for inject.
   */
  @Subcomponent
  public interface LabelPlazaListActivitySubcomponent extends AndroidInjector<LabelPlazaListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LabelPlazaListActivity> {}
  }
}
