/*
 * Hooks PharmacySetActivity into Dagger's Android injection. The dispatching injector looks up the
 * Builder here by the activity's class and builds a fresh subcomponent that fills its @Inject
 * members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PharmacySetActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPharmacySetActivityInjector.PharmacySetActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPharmacySetActivityInjector {
  /**
   * Private so the module is never instantiated; the abstract binding needs no instance.
   */
  private AbstractAllActivityModule_ContributesPharmacySetActivityInjector() {}

  /**
   * The map is keyed by PharmacySetActivity's class. Without this entry, injection for the
   * activity finds no factory; a duplicate entry fails the build.
   */
  @Binds
  @IntoMap
  @ActivityKey(PharmacySetActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PharmacySetActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PharmacySetActivitySubcomponent extends AndroidInjector<PharmacySetActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PharmacySetActivity> {}
  }
}
