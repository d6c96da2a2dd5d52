/*
 * Wires ConsultationSummaryWithChatRecordActivity into dagger-android injection. A subcomponent
 * for the activity is declared, and its builder is bound into the multibound map from activity
 * class to injector factory. On injection, the builder found under the activity's class seeds the
 * instance into a new subcomponent that injects its members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.ConsultationSummaryWithChatRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute lets the parent component generate this subcomponent and its
 * Builder.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationSummaryWithChatRecordActivityInjector.ConsultationSummaryWithChatRecordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationSummaryWithChatRecordActivityInjector {
  private AbstractAllActivityModule_ContributesConsultationSummaryWithChatRecordActivityInjector() {}

  /**
   * Another binding with the same activity key would cause a duplicate-key failure at build time.
   */
  @Binds
  @IntoMap
  @ActivityKey(ConsultationSummaryWithChatRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationSummaryWithChatRecordActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ConsultationSummaryWithChatRecordActivitySubcomponent extends AndroidInjector<ConsultationSummaryWithChatRecordActivity> {
    /**
     * AndroidInjector.Builder's create(instance) seeds the activity, then builds, so the activity
     * is available as a binding.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationSummaryWithChatRecordActivity> {}
  }
}
