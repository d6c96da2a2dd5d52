/*
 * Supplies member injection for QuickResponseActivity: the module declares a subcomponent for that
 * activity and adds its builder to the activity-keyed injector factory map of whatever component
 * installs this module.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.QuickResponseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesQuickResponseActivityInjector.QuickResponseActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesQuickResponseActivityInjector {
  private AbstractAllActivityModule_ContributesQuickResponseActivityInjector() {}

  /**
   * Keyed by the activity class, so a second binding under the same key in one graph makes Dagger
   * reject the map.
   */
  @Binds
  @IntoMap
  @ActivityKey(QuickResponseActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(QuickResponseActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface QuickResponseActivitySubcomponent extends AndroidInjector<QuickResponseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuickResponseActivity> {}
  }
}
