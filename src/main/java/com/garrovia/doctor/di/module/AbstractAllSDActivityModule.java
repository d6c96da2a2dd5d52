/*
 * Declares with @ContributesAndroidInjector that AgoraLiveOneToOneActivity is injected by a
 * subcomponent using AgoraLiveOneToOneModule. It also registers SDBaseActivityComponent as a
 * subcomponent of whichever component includes this module.
 */
package com.garrovia.doctor.di.module;

import com.garrovia.doctor.di.component.SDBaseActivityComponent;
import com.garrovia.doctor.di.module.consult.AgoraLiveOneToOneModule;
import com.garrovia.doctor.ui.consult.AgoraLiveOneToOneActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = SDBaseActivityComponent.class)
public abstract class AbstractAllSDActivityModule {
  @ContributesAndroidInjector(
      modules = AgoraLiveOneToOneModule.class
  )
  abstract AgoraLiveOneToOneActivity contributesAgoraLiveOneToOneActivityInjector();
}
