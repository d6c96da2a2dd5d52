/*
 * Makes OptimizeSelectDepartmentAndDiseaseActy injectable through Dagger's Android support. Its
 * Builder is stored in the factory map under the activity's class, and each inject call builds
 * from it a subcomponent, seeded with the activity, that fills the activity's @Inject members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.OptimizeSelectDepartmentAndDiseaseActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesOptimizeSelectDepartmentAndDiseaseActyInjector.OptimizeSelectDepartmentAndDiseaseActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesOptimizeSelectDepartmentAndDiseaseActyInjector {
  private AbstractAllActivityModule_ContributesOptimizeSelectDepartmentAndDiseaseActyInjector() {}

  /**
   * The activity class is the key, so this must be the only entry for it in a component; a second
   * one is a duplicate-key build error.
   */
  @Binds
  @IntoMap
  @ActivityKey(OptimizeSelectDepartmentAndDiseaseActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OptimizeSelectDepartmentAndDiseaseActySubcomponent.Builder builder);

  /**
   * A new instance is built for each inject call, and nothing in it is shared across activity
   * instances unless the parent provides it.
   */
  @Subcomponent
  public interface OptimizeSelectDepartmentAndDiseaseActySubcomponent extends AndroidInjector<OptimizeSelectDepartmentAndDiseaseActy> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OptimizeSelectDepartmentAndDiseaseActy> {}
  }
}
