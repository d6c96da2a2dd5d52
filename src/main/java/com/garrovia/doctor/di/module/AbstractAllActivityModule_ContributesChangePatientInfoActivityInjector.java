/*
 * Makes ChangePatientInfoActivity injectable through the activity-injector map, with its class as
 * key and a subcomponent builder as value; the builder produces one subcomponent per injection.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ChangePatientInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesChangePatientInfoActivityInjector.ChangePatientInfoActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesChangePatientInfoActivityInjector {
  private AbstractAllActivityModule_ContributesChangePatientInfoActivityInjector() {}

  /**
   * A second registration of ChangePatientInfoActivity.class in the same map is rejected when the
   * graph is built.
   */
  @Binds
  @IntoMap
  @ActivityKey(ChangePatientInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChangePatientInfoActivitySubcomponent.Builder builder);

  /**
   * Extends AndroidInjector for exactly this activity type, so it cannot inject a different
   * activity.
   */
  @Subcomponent
  public interface ChangePatientInfoActivitySubcomponent extends AndroidInjector<ChangePatientInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePatientInfoActivity> {}
  }
}
