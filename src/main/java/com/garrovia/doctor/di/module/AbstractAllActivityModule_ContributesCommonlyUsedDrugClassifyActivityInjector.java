/*
 * Registers CommonlyUsedDrugClassifyActivity with dagger-android. The activity's subcomponent
 * builder goes into the activity-injector map keyed by the activity class, so injecting the
 * activity finds that builder, seeds the activity into it and fills the activity's injected
 * members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.CommonlyUsedDrugClassifyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesCommonlyUsedDrugClassifyActivityInjector.CommonlyUsedDrugClassifyActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCommonlyUsedDrugClassifyActivityInjector {
  /**
   * A private constructor stops instantiation; Dagger reads only the annotations and abstract
   * methods.
   */
  private AbstractAllActivityModule_ContributesCommonlyUsedDrugClassifyActivityInjector() {}

  /**
   * The map key is the exact class, and lookups use the instance's runtime class, so a subclass of
   * this activity would find no entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(CommonlyUsedDrugClassifyActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CommonlyUsedDrugClassifyActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CommonlyUsedDrugClassifyActivitySubcomponent extends AndroidInjector<CommonlyUsedDrugClassifyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommonlyUsedDrugClassifyActivity> {}
  }
}
