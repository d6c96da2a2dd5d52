/*
 * Wires MyConsultDetailActy into Dagger's Android injection. A Builder is mapped by the activity
 * class, and the dispatching injector uses it to build one subcomponent per inject call.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MyConsultDetailActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module, so it
 * can use that component's bindings.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMyConsultDetailActyInjector.MyConsultDetailActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyConsultDetailActyInjector {
  private AbstractAllActivityModule_ContributesMyConsultDetailActyInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(MyConsultDetailActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyConsultDetailActySubcomponent.Builder builder);

  /**
   * The subcomponent is seeded with the activity instance, so the activity itself is available to
   * bindings inside it.
   */
  @Subcomponent
  public interface MyConsultDetailActySubcomponent extends AndroidInjector<MyConsultDetailActy> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyConsultDetailActy> {}
  }
}
