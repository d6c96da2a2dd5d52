/*
 * Lets MyExpiredBounsActy be injected by Dagger's Android support. A Builder is stored in the
 * factory map under the activity's class, and a new subcomponent built from it performs member
 * injection.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MyExpiredBounsActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMyExpiredBounsActyInjector.MyExpiredBounsActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyExpiredBounsActyInjector {
  private AbstractAllActivityModule_ContributesMyExpiredBounsActyInjector() {}

  /**
   * The wildcard factory type matches the map's value type, so this Builder can sit beside
   * factories for other activities.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyExpiredBounsActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyExpiredBounsActySubcomponent.Builder builder);

  @Subcomponent
  public interface MyExpiredBounsActySubcomponent extends AndroidInjector<MyExpiredBounsActy> {
    /**
     * Seeding stores the activity in the subcomponent, which lets its bindings depend on the
     * activity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyExpiredBounsActy> {}
  }
}
