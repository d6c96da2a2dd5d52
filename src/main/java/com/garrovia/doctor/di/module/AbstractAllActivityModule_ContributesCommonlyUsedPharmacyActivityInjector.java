/*
 * Lets CommonlyUsedPharmacyActivity be member-injected by dagger-android. Its subcomponent's
 * builder is bound as that activity's entry in the multibound injector-factory map. When injection
 * runs, the matching builder creates a subcomponent that injects the activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.CommonlyUsedPharmacyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes the parent component generate it, which also makes its
 * Builder available for the binding below.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesCommonlyUsedPharmacyActivityInjector.CommonlyUsedPharmacyActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCommonlyUsedPharmacyActivityInjector {
  private AbstractAllActivityModule_ContributesCommonlyUsedPharmacyActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(CommonlyUsedPharmacyActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CommonlyUsedPharmacyActivitySubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so every dependency the activity needs must come from the parent
   * graph.
   */
  @Subcomponent
  public interface CommonlyUsedPharmacyActivitySubcomponent extends AndroidInjector<CommonlyUsedPharmacyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommonlyUsedPharmacyActivity> {}
  }
}
