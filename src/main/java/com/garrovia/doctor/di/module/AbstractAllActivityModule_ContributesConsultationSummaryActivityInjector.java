/*
 * Provides the dagger-android factory for ConsultationSummaryActivity. The module declares the
 * activity's subcomponent and contributes its builder under the activity class key. When the
 * activity is injected, its runtime class selects this builder, which creates the subcomponent and
 * injects the activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.ConsultationSummaryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationSummaryActivityInjector.ConsultationSummaryActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationSummaryActivityInjector {
  /**
   * Not instantiable; Dagger uses only the annotations here.
   */
  private AbstractAllActivityModule_ContributesConsultationSummaryActivityInjector() {}

  /**
   * The lookup uses exact class equality, so a subclass instance finds no factory in this entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(ConsultationSummaryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationSummaryActivitySubcomponent.Builder builder);

  /**
   * Without its own modules, it resolves everything from the parent component.
   */
  @Subcomponent
  public interface ConsultationSummaryActivitySubcomponent extends AndroidInjector<ConsultationSummaryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationSummaryActivity> {}
  }
}
