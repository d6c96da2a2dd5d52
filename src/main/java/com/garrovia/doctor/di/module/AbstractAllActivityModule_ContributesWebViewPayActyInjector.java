/*
 * Wires WebViewPayActy into activity injection: the subcomponent builder bound here is reached
 * through the map key WebViewPayActy.class. The module takes effect only once a component includes
 * it.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.WebViewPayActy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesWebViewPayActyInjector.WebViewPayActySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesWebViewPayActyInjector {
  private AbstractAllActivityModule_ContributesWebViewPayActyInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(WebViewPayActy.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebViewPayActySubcomponent.Builder builder);

  @Subcomponent
  public interface WebViewPayActySubcomponent extends AndroidInjector<WebViewPayActy> {
    /**
     * The builder inherits seedInstance and build from AndroidInjector.Builder, so the activity
     * being injected becomes a binding inside the new subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewPayActy> {}
  }
}
