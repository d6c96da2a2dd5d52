/*
 * Makes CourseActy injectable via dagger-android. Its subcomponent builder is bound into the map
 * from activity class to injector factory, so injection finds the builder by class, seeds the
 * instance and injects its members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.CourseActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesCourseActyInjector.CourseActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCourseActyInjector {
  /**
   * Private constructor; the class is never instantiated.
   */
  private AbstractAllActivityModule_ContributesCourseActyInjector() {}

  /**
   * Only the exact class CourseActy matches this key, not a subclass.
   */
  @Binds
  @IntoMap
  @ActivityKey(CourseActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CourseActySubcomponent.Builder builder);

  @Subcomponent
  public interface CourseActySubcomponent extends AndroidInjector<CourseActy> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CourseActy> {}
  }
}
