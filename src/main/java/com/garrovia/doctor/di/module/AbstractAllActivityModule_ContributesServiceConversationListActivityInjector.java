/*
 * Lets ServiceConversationListActivity be injected through the activity-keyed factory map by
 * declaring its subcomponent and binding the subcomponent builder to the activity's class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.main.ServiceConversationListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the installing component and can use its bindings when
 * injecting ServiceConversationListActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesServiceConversationListActivityInjector.ServiceConversationListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesServiceConversationListActivityInjector {
  private AbstractAllActivityModule_ContributesServiceConversationListActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ServiceConversationListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceConversationListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ServiceConversationListActivitySubcomponent extends AndroidInjector<ServiceConversationListActivity> {
    /**
     * create seeds the activity instance before build, so inject runs on that same activity.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServiceConversationListActivity> {}
  }
}
