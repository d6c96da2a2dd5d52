/*
 * Registers PointCenterActivity with Dagger's Android injection. When that activity asks to be
 * injected, the Builder mapped under its class builds a new subcomponent that fills the activity's
 * @Inject members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.PointCenterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of whichever component includes this module, so it can use that
 * component's bindings.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPointCenterActivityInjector.PointCenterActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPointCenterActivityInjector {
  private AbstractAllActivityModule_ContributesPointCenterActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(PointCenterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PointCenterActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PointCenterActivitySubcomponent extends AndroidInjector<PointCenterActivity> {
    /**
     * Inherits create(), which seeds the activity and then builds, so the Builder serves as the
     * factory bound above.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PointCenterActivity> {}
  }
}
