/*
 * Adds a map entry keyed by WebViewDataActivity.class whose value is the builder of a dedicated
 * subcomponent. Injecting that activity then seeds the instance into a fresh subcomponent and
 * fills its fields from it.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.main.WebViewDataActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesWebVeiwDataActivityInjector.WebViewDataActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesWebVeiwDataActivityInjector {
  private AbstractAllActivityModule_ContributesWebVeiwDataActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(WebViewDataActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebViewDataActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface WebViewDataActivitySubcomponent extends AndroidInjector<WebViewDataActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewDataActivity> {}
  }
}
