/*
 * Lets PrescriptionInputActivity be injected. A dedicated subcomponent is declared here, and its
 * builder is bound as the injector factory for that activity class in the parent's multibound map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.PrescriptionInputActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPrescriptionInputActivityInjector.PrescriptionInputActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPrescriptionInputActivityInjector {
  private AbstractAllActivityModule_ContributesPrescriptionInputActivityInjector() {}

  /**
   * At injection time the dispatcher finds this builder under the activity's exact class and calls
   * create with the activity, and that call builds and injects.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrescriptionInputActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrescriptionInputActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrescriptionInputActivitySubcomponent extends AndroidInjector<PrescriptionInputActivity> {
    /**
     * The builder seeds the activity instance before building, so the activity itself can be
     * injected into its own dependencies.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrescriptionInputActivity> {}
  }
}
