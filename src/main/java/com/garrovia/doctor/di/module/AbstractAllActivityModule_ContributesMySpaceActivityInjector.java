/*
 * Registers MySpaceActivity for Dagger's Android injection. An inject call for that activity is
 * routed by class to the Builder here, which builds a new subcomponent that fills its @Inject
 * members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.plaza.MySpaceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is attached as a child of whichever component includes this module and reads
 * that component's bindings.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMySpaceActivityInjector.MySpaceActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMySpaceActivityInjector {
  private AbstractAllActivityModule_ContributesMySpaceActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(MySpaceActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MySpaceActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MySpaceActivitySubcomponent extends AndroidInjector<MySpaceActivity> {
    /**
     * Seeding first, then building, happens inside the inherited create().
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MySpaceActivity> {}
  }
}
