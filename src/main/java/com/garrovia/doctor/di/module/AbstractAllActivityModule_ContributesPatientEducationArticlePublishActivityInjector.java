/*
 * Registers PatientEducationArticlePublishActivity with Dagger's Android injection. When that
 * activity asks to be injected, the dispatching injector finds the Builder here by the activity
 * class and builds a subcomponent that fills its @Inject fields and methods.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.PatientEducationArticlePublishActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent makes it a child of any component that includes this module, inheriting
 * that component's bindings.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPatientEducationArticlePublishActivityInjector.PatientEducationArticlePublishActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPatientEducationArticlePublishActivityInjector {
  private AbstractAllActivityModule_ContributesPatientEducationArticlePublishActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(PatientEducationArticlePublishActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PatientEducationArticlePublishActivitySubcomponent.Builder builder);

  /**
   * A new instance is built per inject call and seeded with the activity, so bindings inside it
   * may depend on the activity itself.
   */
  @Subcomponent
  public interface PatientEducationArticlePublishActivitySubcomponent extends AndroidInjector<PatientEducationArticlePublishActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PatientEducationArticlePublishActivity> {}
  }
}
