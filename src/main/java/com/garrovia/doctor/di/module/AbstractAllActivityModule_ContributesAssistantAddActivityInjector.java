/*
 * Maps AssistantAddActivity to a builder for a subcomponent that injects it, so the activity's
 * injected fields are set from a graph seeded with that same activity instance.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.AssistantAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesAssistantAddActivityInjector.AssistantAddActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAssistantAddActivityInjector {
  private AbstractAllActivityModule_ContributesAssistantAddActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AssistantAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AssistantAddActivitySubcomponent.Builder builder);

  /**
   * The single inject method sets every injectable member of AssistantAddActivity, including those
   * declared in its superclasses.
   */
  @Subcomponent
  public interface AssistantAddActivitySubcomponent extends AndroidInjector<AssistantAddActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AssistantAddActivity> {}
  }
}
