/*
 * Supplies the dagger-android injector factory for ConsultationFormTitleAddActivity. The nested
 * subcomponent's builder is contributed to the activity-class map, so injection retrieves this
 * builder, seeds the activity into a fresh subcomponent and injects its members through it.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ConsultationFormTitleAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationFormTitleAddActivityInjector.ConsultationFormTitleAddActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationFormTitleAddActivityInjector {
  /**
   * Not meant to be instantiated; the private constructor prevents it.
   */
  private AbstractAllActivityModule_ContributesConsultationFormTitleAddActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ConsultationFormTitleAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationFormTitleAddActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ConsultationFormTitleAddActivitySubcomponent extends AndroidInjector<ConsultationFormTitleAddActivity> {
    /**
     * create(instance) on this builder seeds the activity so it is itself injectable into its own
     * dependencies.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationFormTitleAddActivity> {}
  }
}
