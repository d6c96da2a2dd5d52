/*
 * Wires DoctorRankingListActivity into activity injection: its subcomponent's Builder is bound as
 * an AndroidInjector.Factory in a map keyed by the activity class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.plaza.DoctorRankingListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesDoctorRankingListActivityInjector.DoctorRankingListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDoctorRankingListActivityInjector {
  private AbstractAllActivityModule_ContributesDoctorRankingListActivityInjector() {}

  /**
   * At injection time the dispatching injector reads this map with the activity's class; without
   * this entry, injecting that activity throws.
   */
  @Binds
  @IntoMap
  @ActivityKey(DoctorRankingListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DoctorRankingListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DoctorRankingListActivitySubcomponent extends AndroidInjector<DoctorRankingListActivity> {
    /**
     * The Builder is seeded with the activity before it builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DoctorRankingListActivity> {}
  }
}
