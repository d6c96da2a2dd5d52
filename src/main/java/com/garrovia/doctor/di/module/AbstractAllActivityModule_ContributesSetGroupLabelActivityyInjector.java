/*
 * Registers SetGroupLabelActivity for injection through a subcomponent declared here, whose
 * builder is bound as that activity's entry in the activity injector factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.SetGroupLabelActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesSetGroupLabelActivityyInjector.SetGroupLabelActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSetGroupLabelActivityyInjector {
  private AbstractAllActivityModule_ContributesSetGroupLabelActivityyInjector() {}

  /**
   * The key is SetGroupLabelActivity although the enclosing class name spells Activityy; the key,
   * not the name, decides which activity is served.
   */
  @Binds
  @IntoMap
  @ActivityKey(SetGroupLabelActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetGroupLabelActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SetGroupLabelActivitySubcomponent extends AndroidInjector<SetGroupLabelActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SetGroupLabelActivity> {}
  }
}
