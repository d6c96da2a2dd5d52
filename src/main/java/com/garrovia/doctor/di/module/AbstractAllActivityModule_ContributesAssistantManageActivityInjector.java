/*
 * Places AssistantManageActivity in the activity-injector map, keyed by its class and valued by
 * the builder of a dedicated subcomponent, so injecting it runs through that subcomponent.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.AssistantManageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesAssistantManageActivityInjector.AssistantManageActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAssistantManageActivityInjector {
  private AbstractAllActivityModule_ContributesAssistantManageActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AssistantManageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AssistantManageActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AssistantManageActivitySubcomponent extends AndroidInjector<AssistantManageActivity> {
    /**
     * Left abstract with an empty body; the inherited create method seeds the activity and builds
     * in one call.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AssistantManageActivity> {}
  }
}
