/*
 * Makes AgreementImportSearchListActivity injectable: its class is the map key, and the value is
 * the builder of a subcomponent whose only job is member injection of that activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.AgreementImportSearchListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector.AgreementImportSearchListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector {
  private AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector() {}

  /**
   * The map holds providers, so a builder is obtained afresh for each injection request instead of
   * being shared across activity instances.
   */
  @Binds
  @IntoMap
  @ActivityKey(AgreementImportSearchListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AgreementImportSearchListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AgreementImportSearchListActivitySubcomponent extends AndroidInjector<AgreementImportSearchListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AgreementImportSearchListActivity> {}
  }
}
