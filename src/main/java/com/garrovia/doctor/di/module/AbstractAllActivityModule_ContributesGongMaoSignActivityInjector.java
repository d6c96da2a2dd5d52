/*
 * Lets GongMaoSignActivity receive injection: its subcomponent is attached to the including
 * component, and the Builder is keyed under this activity's class in the factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.GongMaoSignActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesGongMaoSignActivityInjector.GongMaoSignActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesGongMaoSignActivityInjector {
  /**
   * Blocks instantiation, because the module only declares bindings.
   */
  private AbstractAllActivityModule_ContributesGongMaoSignActivityInjector() {}

  /**
   * Lookup goes by the activity's runtime class, so if this entry is absent, injecting the
   * activity throws.
   */
  @Binds
  @IntoMap
  @ActivityKey(GongMaoSignActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GongMaoSignActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface GongMaoSignActivitySubcomponent extends AndroidInjector<GongMaoSignActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GongMaoSignActivity> {}
  }
}
