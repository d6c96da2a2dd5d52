/*
 * Lets PatientEducationArticleSearchListActivity be injected through Dagger's Android support. The
 * activity class keys the Builder in the factory map, and on each inject call that Builder is
 * seeded with the activity and builds a subcomponent that fills its @Inject members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.PatientEducationArticleSearchListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPatientEducationArticleSearchListActivityInjector.PatientEducationArticleSearchListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPatientEducationArticleSearchListActivityInjector {
  /**
   * Private so the module cannot be instantiated or subclassed; its single binding is abstract and
   * needs no instance.
   */
  private AbstractAllActivityModule_ContributesPatientEducationArticleSearchListActivityInjector() {}

  /**
   * Without this entry, injecting the activity finds no factory for its class. Two entries with
   * the same key in one component fail the build.
   */
  @Binds
  @IntoMap
  @ActivityKey(PatientEducationArticleSearchListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PatientEducationArticleSearchListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PatientEducationArticleSearchListActivitySubcomponent extends AndroidInjector<PatientEducationArticleSearchListActivity> {
    /**
     * Inherits create(): seed, then build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PatientEducationArticleSearchListActivity> {}
  }
}
