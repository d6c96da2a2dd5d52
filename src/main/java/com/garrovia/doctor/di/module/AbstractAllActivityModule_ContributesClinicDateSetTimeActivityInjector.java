/*
 * Makes ClinicDateSetTimeActivity injectable: its class keys a map entry whose value is the
 * builder of a dedicated subcomponent, and injection builds that subcomponent around the activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ClinicDateSetTimeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesClinicDateSetTimeActivityInjector.ClinicDateSetTimeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesClinicDateSetTimeActivityInjector {
  private AbstractAllActivityModule_ContributesClinicDateSetTimeActivityInjector() {}

  /**
   * The builder is obtained through a provider on each lookup, so two activity instances never
   * share a subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(ClinicDateSetTimeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ClinicDateSetTimeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ClinicDateSetTimeActivitySubcomponent extends AndroidInjector<ClinicDateSetTimeActivity> {
    /**
     * The body is empty because seeding and building come from the base builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClinicDateSetTimeActivity> {}
  }
}
