/*
 * Wires CommonlyUsedPrescriptionActivity into dagger-android's map from activity class to injector
 * factory. The nested subcomponent's builder serves as that factory. Looking up the activity's
 * class yields a builder that wraps the activity and injects its fields.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.CommonlyUsedPrescriptionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionActivityInjector.CommonlyUsedPrescriptionActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionActivityInjector {
  private AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(CommonlyUsedPrescriptionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CommonlyUsedPrescriptionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CommonlyUsedPrescriptionActivitySubcomponent extends AndroidInjector<CommonlyUsedPrescriptionActivity> {
    /**
     * AndroidInjector.Builder supplies create(instance), which seeds the activity before build, so
     * the activity object itself can be injected into its own dependencies.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommonlyUsedPrescriptionActivity> {}
  }
}
