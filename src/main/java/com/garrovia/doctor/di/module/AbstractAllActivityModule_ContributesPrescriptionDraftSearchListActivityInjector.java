/*
 * Registers the subcomponent that injects PrescriptionDraftSearchListActivity. The subcomponent's
 * builder is bound into the parent graph's multibound map under the activity's class, so that the
 * injection dispatcher can locate it by the activity's runtime class and build a subcomponent that
 * fills its fields.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionDraftSearchListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionDraftSearchListActivityInjector.PrescriptionDraftSearchListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionDraftSearchListActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionDraftSearchListActivityInjector() {}

  /**
   * The lookup uses the exact runtime class, so only PrescriptionDraftSearchListActivity itself
   * matches and its subclasses do not.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionDraftSearchListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionDraftSearchListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionDraftSearchListActivitySubcomponent extends AndroidInjector<PrescriptionDraftSearchListActivity> {
    /**
     * create(activity) seeds the instance into the graph and then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionDraftSearchListActivity> {}
  }
}
