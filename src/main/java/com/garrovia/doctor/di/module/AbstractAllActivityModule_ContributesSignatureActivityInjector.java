/*
 * Sets up injection for SignatureActivity: a subcomponent typed to it is declared and its builder
 * is registered in the activity-keyed factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.main.SignatureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesSignatureActivityInjector.SignatureActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSignatureActivityInjector {
  private AbstractAllActivityModule_ContributesSignatureActivityInjector() {}

  /**
   * Keyed by SignatureActivity.class; the wildcard value type lets this builder sit beside
   * builders for other activities.
   */
  @Binds
  @IntoMap
  @ActivityKey(SignatureActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SignatureActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SignatureActivitySubcomponent extends AndroidInjector<SignatureActivity> {
    /**
     * create seeds the activity and builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignatureActivity> {}
  }
}
