/*
 * Adds AllPrescriptionImportSearchListActivity to the activity-injector map with a subcomponent
 * builder as its value, so an injection call for that activity resolves to a subcomponent built
 * just for it.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.AllPrescriptionImportSearchListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesAllPrescriptionImportSearchListActivityInjector.AllPrescriptionImportSearchListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAllPrescriptionImportSearchListActivityInjector {
  private AbstractAllActivityModule_ContributesAllPrescriptionImportSearchListActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AllPrescriptionImportSearchListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AllPrescriptionImportSearchListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AllPrescriptionImportSearchListActivitySubcomponent extends AndroidInjector<AllPrescriptionImportSearchListActivity> {
    /**
     * The builder's create(activity) seeds the instance and then builds, so the subcomponent can
     * provide the activity itself to anything it constructs.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllPrescriptionImportSearchListActivity> {}
  }
}
