/*
 * Makes InvitePatientActivity injectable by attaching a subcomponent to the including component
 * and binding its Builder as the factory keyed by this activity's class.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.InvitePatientActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesInvitePatientActivityInjector.InvitePatientActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesInvitePatientActivityInjector {
  /**
   * Blocks instantiation.
   */
  private AbstractAllActivityModule_ContributesInvitePatientActivityInjector() {}

  /**
   * Each injection calls this Builder again, creating a new subcomponent per activity instance.
   */
  @Binds
  @IntoMap
  @ActivityKey(InvitePatientActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InvitePatientActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface InvitePatientActivitySubcomponent extends AndroidInjector<InvitePatientActivity> {
    /**
     * Seeded with the activity, then built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InvitePatientActivity> {}
  }
}
