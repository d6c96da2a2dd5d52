/*
 * Makes InternetRecordActivity injectable: including this module gives the component a child
 * subcomponent, and that child's Builder is mapped under the activity class as its
 * AndroidInjector.Factory.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.InternetRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesInternetRecordActivityInjector.InternetRecordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesInternetRecordActivityInjector {
  private AbstractAllActivityModule_ContributesInternetRecordActivityInjector() {}

  /**
   * Binding the Builder rather than the subcomponent lets each injection build a fresh
   * subcomponent for that activity instance.
   */
  @Binds
  @IntoMap
  @ActivityKey(InternetRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InternetRecordActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface InternetRecordActivitySubcomponent extends AndroidInjector<InternetRecordActivity> {
    /**
     * Seeded with the activity before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InternetRecordActivity> {}
  }
}
