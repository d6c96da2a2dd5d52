/*
 * Registers the injector for PrescriptionReccomendDetailActivity. A subcomponent for that activity
 * is declared as a child of whichever component includes this module, and its builder is placed in
 * the class-keyed map of injector factories so that injection can build it per request.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionReccomendDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionReccomendDeatilActivityInjector.PrescriptionReccomendDetailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionReccomendDeatilActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionReccomendDeatilActivityInjector() {}

  /**
   * The map key is the activity class itself, not this module's name, so the lookup at injection
   * time depends only on PrescriptionReccomendDetailActivity.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionReccomendDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionReccomendDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionReccomendDetailActivitySubcomponent extends AndroidInjector<PrescriptionReccomendDetailActivity> {
    /**
     * Each create call builds a new subcomponent, and unscoped objects are not kept between
     * injections.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionReccomendDetailActivity> {}
  }
}
