/*
 * Registers ServiceConversationActivity for member injection; a subcomponent typed to the activity
 * is declared, and its builder is contributed as that class's entry in the activity injector
 * factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.ryim.ServiceConversationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesServiceConversationActivityInjector.ServiceConversationActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesServiceConversationActivityInjector {
  private AbstractAllActivityModule_ContributesServiceConversationActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ServiceConversationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceConversationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ServiceConversationActivitySubcomponent extends AndroidInjector<ServiceConversationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServiceConversationActivity> {}
  }
}
