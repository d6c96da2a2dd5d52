/*
 * Wires AssistantTransferActivity into activity injection: a subcomponent injects it, and the
 * subcomponent's builder is bound under the activity's class in the shared activity-injector map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.AssistantTransferActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesAssistantTransferActivityInjector.AssistantTransferActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAssistantTransferActivityInjector {
  private AbstractAllActivityModule_ContributesAssistantTransferActivityInjector() {}

  /**
   * Binds the Builder declared below without constructing anything; the method is never called and
   * only describes the binding.
   */
  @Binds
  @IntoMap
  @ActivityKey(AssistantTransferActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AssistantTransferActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AssistantTransferActivitySubcomponent extends AndroidInjector<AssistantTransferActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AssistantTransferActivity> {}
  }
}
