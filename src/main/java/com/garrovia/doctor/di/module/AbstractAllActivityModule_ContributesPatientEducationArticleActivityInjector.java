/*
 * Makes PatientEducationArticleDetailActivity injectable through Dagger's Android support. The
 * Builder in this module is put into the factory map under that activity's class, and each inject
 * call builds from it a subcomponent, seeded with the activity, that fills the activity's @Inject
 * members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.PatientEducationArticleDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of whichever component includes this module, so the activity's
 * dependencies may come from that parent.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPatientEducationArticleActivityInjector.PatientEducationArticleDetailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPatientEducationArticleActivityInjector {
  private AbstractAllActivityModule_ContributesPatientEducationArticleActivityInjector() {}

  /**
   * The key is PatientEducationArticleDetailActivity, not the name in the module's class name; the
   * lookup at inject time goes by this key.
   */
  @Binds
  @IntoMap
  @ActivityKey(PatientEducationArticleDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PatientEducationArticleDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PatientEducationArticleDetailActivitySubcomponent extends AndroidInjector<PatientEducationArticleDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PatientEducationArticleDetailActivity> {}
  }
}
