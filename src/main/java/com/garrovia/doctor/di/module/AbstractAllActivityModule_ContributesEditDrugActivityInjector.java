/*
 * Makes EditDrugActivity injectable: the parent component gets a subcomponent for it, and the
 * subcomponent's Builder is registered as that activity's injector factory.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.EditDrugActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesEditDrugActivityInjector.EditDrugActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesEditDrugActivityInjector {
  private AbstractAllActivityModule_ContributesEditDrugActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(EditDrugActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EditDrugActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface EditDrugActivitySubcomponent extends AndroidInjector<EditDrugActivity> {
    /**
     * Extending AndroidInjector.Builder supplies the create step.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditDrugActivity> {}
  }
}
