/*
 * Registers OtherEditDrugActivity with Dagger's Android injection. When that activity is injected,
 * the Builder mapped under its class builds a fresh subcomponent that fills its @Inject members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.OtherEditDrugActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesOtherEditDrugActivityInjector.OtherEditDrugActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesOtherEditDrugActivityInjector {
  private AbstractAllActivityModule_ContributesOtherEditDrugActivityInjector() {}

  /**
   * Without this entry an inject call for OtherEditDrugActivity finds no factory. With two entries
   * in one component, the build fails on the duplicate key.
   */
  @Binds
  @IntoMap
  @ActivityKey(OtherEditDrugActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OtherEditDrugActivitySubcomponent.Builder builder);

  /**
   * The subcomponent is seeded with the activity, so its bindings can use it.
   */
  @Subcomponent
  public interface OtherEditDrugActivitySubcomponent extends AndroidInjector<OtherEditDrugActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OtherEditDrugActivity> {}
  }
}
