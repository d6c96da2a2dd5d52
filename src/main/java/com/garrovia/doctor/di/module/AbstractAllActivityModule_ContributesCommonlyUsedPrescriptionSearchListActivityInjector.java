/*
 * Contributes the injector factory for CommonlyUsedPrescriptionSearchListActivity to
 * dagger-android. The subcomponent builder declared inside is bound into the activity-keyed
 * factory map. On injection, the dispatcher fetches this builder, seeds the activity and performs
 * members injection through the generated subcomponent.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.CommonlyUsedPrescriptionSearchListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionSearchListActivityInjector.CommonlyUsedPrescriptionSearchListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionSearchListActivityInjector {
  /**
   * Never instantiated: the constructor is private and the class holds only declarations.
   */
  private AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionSearchListActivityInjector() {}

  /**
   * The key is the exact class, so the runtime class of the injected instance must match it for
   * the lookup to succeed.
   */
  @Binds
  @IntoMap
  @ActivityKey(CommonlyUsedPrescriptionSearchListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CommonlyUsedPrescriptionSearchListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CommonlyUsedPrescriptionSearchListActivitySubcomponent extends AndroidInjector<CommonlyUsedPrescriptionSearchListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommonlyUsedPrescriptionSearchListActivity> {}
  }
}
