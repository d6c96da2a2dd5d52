/*
 * Enables dagger-android members injection for ConsultationFormTitleClassifyEditActivity. The
 * module binds the nested subcomponent's builder under the activity's class in the injector
 * factory map. Injecting the activity retrieves that builder, seeds the activity into a new
 * subcomponent and injects its fields.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ConsultationFormTitleClassifyEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationFormTitleClassifyEditActivityInjector.ConsultationFormTitleClassifyEditActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationFormTitleClassifyEditActivityInjector {
  /**
   * A private constructor keeps the module from being instantiated.
   */
  private AbstractAllActivityModule_ContributesConsultationFormTitleClassifyEditActivityInjector() {}

  /**
   * A second module binding this same activity key would make Dagger fail with a duplicate map
   * key.
   */
  @Binds
  @IntoMap
  @ActivityKey(ConsultationFormTitleClassifyEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationFormTitleClassifyEditActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ConsultationFormTitleClassifyEditActivitySubcomponent extends AndroidInjector<ConsultationFormTitleClassifyEditActivity> {
    /**
     * AndroidInjector.Builder supplies create(instance), which calls seedInstance and then build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationFormTitleClassifyEditActivity> {}
  }
}
