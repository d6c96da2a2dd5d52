/*
 * Provides injection for InviteDoctorPendingListActivity: a subcomponent is declared for it, and
 * its Builder is bound into the parent's activity-keyed factory map, from which the dispatching
 * injector picks it by class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.InviteDoctorPendingListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesInviteDoctorPendingListActivityInjector.InviteDoctorPendingListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesInviteDoctorPendingListActivityInjector {
  private AbstractAllActivityModule_ContributesInviteDoctorPendingListActivityInjector() {}

  /**
   * Duplicate ActivityKey entries for this class anywhere in the component fail the build.
   */
  @Binds
  @IntoMap
  @ActivityKey(InviteDoctorPendingListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InviteDoctorPendingListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface InviteDoctorPendingListActivitySubcomponent extends AndroidInjector<InviteDoctorPendingListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteDoctorPendingListActivity> {}
  }
}
