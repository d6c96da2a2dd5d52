/*
 * Supplies injection for SendPrescriptionSearchListActivity by declaring a subcomponent for it and
 * adding that subcomponent's builder, keyed by the activity's class, to the map of activity
 * injector factories.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.SendPrescriptionSearchListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesSendPrescriptionSearchListActivityInjector.SendPrescriptionSearchListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSendPrescriptionSearchListActivityInjector {
  private AbstractAllActivityModule_ContributesSendPrescriptionSearchListActivityInjector() {}

  /**
   * Map entry: key SendPrescriptionSearchListActivity.class, value this builder; a lookup for any
   * other class never reaches it.
   */
  @Binds
  @IntoMap
  @ActivityKey(SendPrescriptionSearchListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SendPrescriptionSearchListActivitySubcomponent.Builder builder);

  /**
   * Declares no modules, so every binding it uses comes from the installing component.
   */
  @Subcomponent
  public interface SendPrescriptionSearchListActivitySubcomponent extends AndroidInjector<SendPrescriptionSearchListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SendPrescriptionSearchListActivity> {}
  }
}
