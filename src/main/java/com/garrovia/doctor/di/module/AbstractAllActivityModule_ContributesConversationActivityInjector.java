/*
 * Registers ConversationActivity with dagger-android by binding its subcomponent builder into the
 * map keyed by activity class. Injection looks up that class, takes the builder, wraps the
 * activity in a new subcomponent and injects its fields.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.ryim.ConversationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesConversationActivityInjector.ConversationActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConversationActivityInjector {
  /**
   * The private constructor prevents instantiation of this declaration-only class.
   */
  private AbstractAllActivityModule_ContributesConversationActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ConversationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConversationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ConversationActivitySubcomponent extends AndroidInjector<ConversationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConversationActivity> {}
  }
}
