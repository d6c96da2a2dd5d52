/*
 * Registers the injecting subcomponent for PutIllnessCaseActivity. The subcomponent's builder is
 * bound into the parent's class-keyed factory map, so that injection can find it by the activity's
 * runtime class and build a subcomponent that fills the activity's members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.PutIllnessCaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesPutIllnessCaseActivityInjector.PutIllnessCaseActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPutIllnessCaseActivityInjector {
  private AbstractAllActivityModule_ContributesPutIllnessCaseActivityInjector() {}

  /**
   * This entry is present only in components that include this module; otherwise injecting the
   * activity throws at runtime.
   */
  @Binds
  @IntoMap
  @ActivityKey(PutIllnessCaseActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PutIllnessCaseActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PutIllnessCaseActivitySubcomponent extends AndroidInjector<PutIllnessCaseActivity> {
    /**
     * The builder seeds the activity before building, and it declares no modules, so dependencies
     * come from the parent graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PutIllnessCaseActivity> {}
  }
}
