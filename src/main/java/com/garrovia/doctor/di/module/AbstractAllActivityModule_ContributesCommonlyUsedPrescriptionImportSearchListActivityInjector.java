/*
 * Makes CommonlyUsedPrescriptionImportSearchListActivity injectable through dagger-android. The
 * module declares a subcomponent for the activity and contributes that subcomponent's builder to
 * the map keyed by activity class. Injection finds the builder under the instance's class, builds
 * the subcomponent around the activity and injects it.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.CommonlyUsedPrescriptionImportSearchListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionImportSearchListActivityInjector.CommonlyUsedPrescriptionImportSearchListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionImportSearchListActivityInjector {
  private AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionImportSearchListActivityInjector() {}

  /**
   * If two modules bind the same activity key into this map, Dagger reports a duplicate key and
   * the build fails rather than picking one entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(CommonlyUsedPrescriptionImportSearchListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CommonlyUsedPrescriptionImportSearchListActivitySubcomponent.Builder builder);

  /**
   * The subcomponent declares no modules, so dependencies resolve from the enclosing component.
   */
  @Subcomponent
  public interface CommonlyUsedPrescriptionImportSearchListActivitySubcomponent extends AndroidInjector<CommonlyUsedPrescriptionImportSearchListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommonlyUsedPrescriptionImportSearchListActivity> {}
  }
}
