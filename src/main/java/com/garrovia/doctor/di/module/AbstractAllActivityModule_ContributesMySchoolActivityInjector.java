/*
 * Wires MySchoolActivity into Dagger's Android injection. The dispatching injector finds this
 * Builder by the activity's class, then builds a subcomponent that fills the activity's @Inject
 * members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.plaza.MySchoolActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMySchoolActivityInjector.MySchoolActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMySchoolActivityInjector {
  private AbstractAllActivityModule_ContributesMySchoolActivityInjector() {}

  /**
   * Binding the Builder as the factory is what makes the activity injectable. Without the entry,
   * the class lookup at inject time finds nothing.
   */
  @Binds
  @IntoMap
  @ActivityKey(MySchoolActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MySchoolActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MySchoolActivitySubcomponent extends AndroidInjector<MySchoolActivity> {
    /**
     * Inherits create(): it seeds the activity first, then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MySchoolActivity> {}
  }
}
