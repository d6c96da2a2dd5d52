/*
 * Lets QuickResponseEditActivity receive its @Inject members through dagger.android: a
 * per-activity subcomponent is declared, and its builder is registered as the injector factory for
 * that class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.QuickResponseEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesQuickResponseEditActivityInjector.QuickResponseEditActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesQuickResponseEditActivityInjector {
  private AbstractAllActivityModule_ContributesQuickResponseEditActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(QuickResponseEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(QuickResponseEditActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface QuickResponseEditActivitySubcomponent extends AndroidInjector<QuickResponseEditActivity> {
    /**
     * Extending AndroidInjector.Builder makes this a factory whose create seeds the activity
     * instance and then builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuickResponseEditActivity> {}
  }
}
