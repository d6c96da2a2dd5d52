/*
 * Makes PrivacyActy injectable. The activity's class keys an entry in the parent's map of injector
 * factories, and the value in that entry is the builder for a subcomponent that injects
 * PrivacyActy.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.PrivacyActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrivacyActyInject.PrivacyActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrivacyActyInject {
  private AbstractAllActivityModule_ContributesPrivacyActyInject() {}

  /**
   * The key is PrivacyActy's exact class, which is what the dispatcher matches at runtime.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrivacyActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrivacyActySubcomponent.Builder builder);

  @Subcomponent
  public interface PrivacyActySubcomponent extends AndroidInjector<PrivacyActy> {
    /**
     * Dagger implements this builder; create seeds the activity and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrivacyActy> {}
  }
}
