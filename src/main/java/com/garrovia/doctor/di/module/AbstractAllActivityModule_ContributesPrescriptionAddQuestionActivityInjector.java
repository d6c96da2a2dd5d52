/*
 * Connects PrescriptionAddQuestionActivity to dependency injection. The subcomponent builder below
 * is placed into the parent's activity-class-keyed factory map, so that the dispatcher can find it
 * and construct a subcomponent that fills the activity's injected fields.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionAddQuestionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionAddQuestionActivityInjector.PrescriptionAddQuestionActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionAddQuestionActivityInjector {
  /**
   * Never called; it only blocks instantiation of a module made of annotations and abstract
   * declarations.
   */
  private AbstractAllActivityModule_ContributesPrescriptionAddQuestionActivityInjector() {}

  /**
   * Dagger implements this method itself, so no code runs when it is called; it only records that
   * the builder is the map value for this key.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionAddQuestionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionAddQuestionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionAddQuestionActivitySubcomponent extends AndroidInjector<PrescriptionAddQuestionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionAddQuestionActivity> {}
  }
}
