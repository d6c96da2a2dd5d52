/*
 * Registers a ThankLetterActivity injector by declaring its subcomponent and mapping
 * ThankLetterActivity.class to that subcomponent's builder among the activity injector factories.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.ThankLetterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesThankLetterActivityInjector.ThankLetterActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesThankLetterActivityInjector {
  private AbstractAllActivityModule_ContributesThankLetterActivityInjector() {}

  /**
   * Only one entry per activity class is allowed in this map; a duplicate key fails the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(ThankLetterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ThankLetterActivitySubcomponent.Builder builder);

  /**
   * Each injection builds a fresh subcomponent seeded with the ThankLetterActivity being injected.
   */
  @Subcomponent
  public interface ThankLetterActivitySubcomponent extends AndroidInjector<ThankLetterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThankLetterActivity> {}
  }
}
