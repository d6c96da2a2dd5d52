/*
 * Hooks PatientEducationArticleActivity into Dagger's Android injection. Its Builder is stored
 * under the activity's class in the factory map, and each inject call turns that Builder into a
 * new subcomponent that injects the activity's members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.PatientEducationArticleActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPatientEducationArticleListActivityInjector.PatientEducationArticleActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPatientEducationArticleListActivityInjector {
  private AbstractAllActivityModule_ContributesPatientEducationArticleListActivityInjector() {}

  /**
   * The map entry is keyed by PatientEducationArticleActivity, matching the subcomponent below; a
   * second binding for that key in one component fails the build.
   */
  @Binds
  @IntoMap
  @ActivityKey(PatientEducationArticleActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PatientEducationArticleActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PatientEducationArticleActivitySubcomponent extends AndroidInjector<PatientEducationArticleActivity> {
    /**
     * Inherits create(), which seeds the activity before building, so the Builder can act as the
     * factory.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PatientEducationArticleActivity> {}
  }
}
