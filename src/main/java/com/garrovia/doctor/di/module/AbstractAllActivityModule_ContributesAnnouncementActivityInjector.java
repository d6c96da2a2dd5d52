/*
 * Registers AnnouncementActivity with activity injection by binding a builder for its subcomponent
 * into the map keyed by activity class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.AnnouncementActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesAnnouncementActivityInjector.AnnouncementActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAnnouncementActivityInjector {
  /**
   * Blocks instantiation; the module is used only for its declarations.
   */
  private AbstractAllActivityModule_ContributesAnnouncementActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AnnouncementActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AnnouncementActivitySubcomponent.Builder builder);

  /**
   * Every injection of an AnnouncementActivity builds a separate subcomponent, so unscoped objects
   * it creates are not shared between two instances of the activity.
   */
  @Subcomponent
  public interface AnnouncementActivitySubcomponent extends AndroidInjector<AnnouncementActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnnouncementActivity> {}
  }
}
