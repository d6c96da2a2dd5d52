/*
 * Registers BalanceWithdrawalActivity for member injection by binding its subcomponent builder
 * into the activity-injector map, keyed by the activity class, so a lookup by runtime class finds
 * this factory.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.BalanceWithdrawalActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesBalanceWithdrawalActivityInjector.BalanceWithdrawalActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesBalanceWithdrawalActivityInjector {
  private AbstractAllActivityModule_ContributesBalanceWithdrawalActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(BalanceWithdrawalActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BalanceWithdrawalActivitySubcomponent.Builder builder);

  /**
   * Carries no modules of its own, so it injects only what the parent graph and the seeded
   * activity can supply.
   */
  @Subcomponent
  public interface BalanceWithdrawalActivitySubcomponent extends AndroidInjector<BalanceWithdrawalActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BalanceWithdrawalActivity> {}
  }
}
