/*
 * Gives AnnouncementPublishActivity its injection entry: the activity's class maps to its
 * subcomponent builder, so a single dispatching lookup reaches the injector for this activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.AnnouncementPublishActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesAnnouncementPublishActivityInjector.AnnouncementPublishActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAnnouncementPublishActivityInjector {
  private AbstractAllActivityModule_ContributesAnnouncementPublishActivityInjector() {}

  /**
   * The key is a class literal rather than a name, so renaming or moving
   * AnnouncementPublishActivity carries the key along with it.
   */
  @Binds
  @IntoMap
  @ActivityKey(AnnouncementPublishActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AnnouncementPublishActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AnnouncementPublishActivitySubcomponent extends AndroidInjector<AnnouncementPublishActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnnouncementPublishActivity> {}
  }
}
