/*
 * Wires AccountDestroyActivity into activity injection: its class keys a map entry holding a
 * subcomponent builder, which builds a subcomponent seeded with the activity and fills its
 * injected members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.AccountDestroyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesAccountDestroyActivityInjector.AccountDestroyActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAccountDestroyActivityInjector {
  private AbstractAllActivityModule_ContributesAccountDestroyActivityInjector() {}

  /**
   * A second binding with this same class key anywhere in the graph is rejected at build time as a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ActivityKey(AccountDestroyActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AccountDestroyActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AccountDestroyActivitySubcomponent extends AndroidInjector<AccountDestroyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountDestroyActivity> {}
  }
}
