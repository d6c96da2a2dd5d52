/*
 * Declares the subcomponent that injects ImagesActivity and publishes its Builder as the
 * activity's injector factory in the parent component's class-keyed map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.ImagesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesImagesActivityInjector.ImagesActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesImagesActivityInjector {
  private AbstractAllActivityModule_ContributesImagesActivityInjector() {}

  /**
   * Keyed by ImagesActivity.class, matching the Builder's type argument.
   */
  @Binds
  @IntoMap
  @ActivityKey(ImagesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ImagesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ImagesActivitySubcomponent extends AndroidInjector<ImagesActivity> {
    /**
     * Takes the activity instance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImagesActivity> {}
  }
}
