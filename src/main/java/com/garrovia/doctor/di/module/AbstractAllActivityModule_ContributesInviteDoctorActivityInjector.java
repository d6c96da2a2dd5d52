/*
 * Registers InviteDoctorActivity for injection through a subcomponent whose Builder is the factory
 * the dispatching injector selects by activity class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.InviteDoctorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesInviteDoctorActivityInjector.InviteDoctorActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesInviteDoctorActivityInjector {
  private AbstractAllActivityModule_ContributesInviteDoctorActivityInjector() {}

  /**
   * A missing or wrong key here leaves the activity without a factory, so injecting it throws.
   */
  @Binds
  @IntoMap
  @ActivityKey(InviteDoctorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InviteDoctorActivitySubcomponent.Builder builder);

  /**
   * Extends the including component's bindings.
   */
  @Subcomponent
  public interface InviteDoctorActivitySubcomponent extends AndroidInjector<InviteDoctorActivity> {
    /**
     * Seeded with the activity.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteDoctorActivity> {}
  }
}
