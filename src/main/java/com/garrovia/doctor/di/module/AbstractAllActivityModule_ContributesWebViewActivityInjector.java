/*
 * Lets WebViewActivity be injected through the activity-injector map. Its class is the key, and
 * the value is a subcomponent builder whose build step produces an injector for that single
 * activity instance.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.main.WebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesWebViewActivityInjector.WebViewActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesWebViewActivityInjector {
  private AbstractAllActivityModule_ContributesWebViewActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Builder builder);

  /**
   * The subcomponent declares no modules, so it sees only the bindings of its parent component.
   */
  @Subcomponent
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {}
  }
}
