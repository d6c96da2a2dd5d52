/*
 * Wires InvitePatientScrollActivity into activity injection: this module declares its
 * subcomponent, and the subcomponent's Builder goes into the parent's class-keyed
 * AndroidInjector.Factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.InvitePatientScrollActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesInvitePatientScrollActivityInjector.InvitePatientScrollActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesInvitePatientScrollActivityInjector {
  private AbstractAllActivityModule_ContributesInvitePatientScrollActivityInjector() {}

  /**
   * The key and the Builder type must both name InvitePatientScrollActivity, since the factory
   * accepts only that type.
   */
  @Binds
  @IntoMap
  @ActivityKey(InvitePatientScrollActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InvitePatientScrollActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface InvitePatientScrollActivitySubcomponent extends AndroidInjector<InvitePatientScrollActivity> {
    /**
     * Takes the activity instance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InvitePatientScrollActivity> {}
  }
}
