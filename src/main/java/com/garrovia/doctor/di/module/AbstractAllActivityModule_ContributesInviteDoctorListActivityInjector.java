/*
 * Lets InviteDoctorListActivity be injected: the module attaches a subcomponent for it to the
 * including component and maps the subcomponent's Builder under the activity's class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.InviteDoctorListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesInviteDoctorListActivityInjector.InviteDoctorListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesInviteDoctorListActivityInjector {
  private AbstractAllActivityModule_ContributesInviteDoctorListActivityInjector() {}

  /**
   * The dispatching injector reads this entry by the activity's exact class, so a subclass would
   * need a separate binding.
   */
  @Binds
  @IntoMap
  @ActivityKey(InviteDoctorListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InviteDoctorListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface InviteDoctorListActivitySubcomponent extends AndroidInjector<InviteDoctorListActivity> {
    /**
     * Takes the activity instance first.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteDoctorListActivity> {}
  }
}
