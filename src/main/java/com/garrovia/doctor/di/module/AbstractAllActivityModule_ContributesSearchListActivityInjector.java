/*
 * Gives SearchListActivity a dedicated subcomponent for member injection and registers that
 * subcomponent's builder under the activity's class in the injector factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.main.SearchListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesSearchListActivityInjector.SearchListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSearchListActivityInjector {
  private AbstractAllActivityModule_ContributesSearchListActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(SearchListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SearchListActivitySubcomponent extends AndroidInjector<SearchListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchListActivity> {}
  }
}
