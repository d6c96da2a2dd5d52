/*
 * Provides member injection for SelectDepartmentAndDiseaseActy; its subcomponent is declared here,
 * and the builder for it is entered into the activity-keyed factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.SelectDepartmentAndDiseaseActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesSelectDepartmentAndDiseaseActyInjector.SelectDepartmentAndDiseaseActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSelectDepartmentAndDiseaseActyInjector {
  private AbstractAllActivityModule_ContributesSelectDepartmentAndDiseaseActyInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(SelectDepartmentAndDiseaseActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SelectDepartmentAndDiseaseActySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectDepartmentAndDiseaseActySubcomponent extends AndroidInjector<SelectDepartmentAndDiseaseActy> {
    /**
     * Empty: the inherited seedInstance and build contract is enough to create the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectDepartmentAndDiseaseActy> {}
  }
}
