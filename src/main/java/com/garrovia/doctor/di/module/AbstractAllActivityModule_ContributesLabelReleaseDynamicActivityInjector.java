/*
 * Registers LabelReleaseDynamicActivity with the dispatching activity injector: a dedicated
 * subcomponent is declared, and its Builder is bound as that activity's factory in the class-keyed
 * map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.plaza.LabelReleaseDynamicActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesLabelReleaseDynamicActivityInjector.LabelReleaseDynamicActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLabelReleaseDynamicActivityInjector {
  private AbstractAllActivityModule_ContributesLabelReleaseDynamicActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(LabelReleaseDynamicActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LabelReleaseDynamicActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LabelReleaseDynamicActivitySubcomponent extends AndroidInjector<LabelReleaseDynamicActivity> {
    /**
     * Seeded with the activity, then built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LabelReleaseDynamicActivity> {}
  }
}
