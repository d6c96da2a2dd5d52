/*
 * Makes UserHomePageActivity injectable by declaring a subcomponent for it and contributing that
 * subcomponent's builder to the activity-keyed injector factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.UserHomePageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesUserHomePageActivityInjector.UserHomePageActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesUserHomePageActivityInjector {
  private AbstractAllActivityModule_ContributesUserHomePageActivityInjector() {}

  /**
   * Key UserHomePageActivity.class selects this builder when an activity of exactly that class
   * asks to be injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(UserHomePageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserHomePageActivitySubcomponent.Builder builder);

  /**
   * Has no modules, so inject uses only bindings from the installing component.
   */
  @Subcomponent
  public interface UserHomePageActivitySubcomponent extends AndroidInjector<UserHomePageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserHomePageActivity> {}
  }
}
