/*
 * Binds AgoraLiveOneToOneActivity to an injector in the same shape as the
 * @ContributesAndroidInjector method in AbstractAllSDActivityModule. A subcomponent with
 * AgoraLiveOneToOneModule is declared, and its Builder is stored in the activity injector map
 * keyed by the activity class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.di.module.consult.AgoraLiveOneToOneModule;
import com.garrovia.doctor.ui.consult.AgoraLiveOneToOneActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AbstractAllSDActivityModule_ContributesAgoraLiveOneToOneActivityInjector.AgoraLiveOneToOneActivitySubcomponent
            .class
)
public abstract class
    AbstractAllSDActivityModule_ContributesAgoraLiveOneToOneActivityInjector {
  private AbstractAllSDActivityModule_ContributesAgoraLiveOneToOneActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AgoraLiveOneToOneActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AgoraLiveOneToOneActivitySubcomponent.Builder builder);

  @Subcomponent(modules = AgoraLiveOneToOneModule.class)
  public interface AgoraLiveOneToOneActivitySubcomponent
      extends AndroidInjector<AgoraLiveOneToOneActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AgoraLiveOneToOneActivity> {}
  }
}
