/*
 * Makes PrescriptionRecommendSearchListActivity injectable. The activity class is mapped to the
 * builder of a dedicated subcomponent in the parent's multibound factory map. When the activity
 * requests injection, that builder is found by its runtime class, seeded with the activity, and
 * built, and the new subcomponent then fills the activity's members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionRecommendSearchListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionRecommendSearchListActivityInjector.PrescriptionRecommendSearchListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionRecommendSearchListActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionRecommendSearchListActivityInjector() {}

  /**
   * Only the exact class matches, so a subclass would need its own binding.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionRecommendSearchListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionRecommendSearchListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionRecommendSearchListActivitySubcomponent extends AndroidInjector<PrescriptionRecommendSearchListActivity> {
    /**
     * Dagger implements this abstract builder; no hand-written subclass is needed.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionRecommendSearchListActivity> {}
  }
}
