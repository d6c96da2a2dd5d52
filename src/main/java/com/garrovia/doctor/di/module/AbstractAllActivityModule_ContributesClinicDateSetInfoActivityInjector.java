/*
 * Registers ClinicDateSetInfoActivity in the activity-injector map with its subcomponent builder
 * as value, so each injection request for that activity yields a new subcomponent seeded with the
 * instance.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ClinicDateSetInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here puts its Builder into whichever parent graph includes this module,
 * which the binding below needs.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesClinicDateSetInfoActivityInjector.ClinicDateSetInfoActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesClinicDateSetInfoActivityInjector {
  private AbstractAllActivityModule_ContributesClinicDateSetInfoActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ClinicDateSetInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ClinicDateSetInfoActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ClinicDateSetInfoActivitySubcomponent extends AndroidInjector<ClinicDateSetInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClinicDateSetInfoActivity> {}
  }
}
