/*
 * Makes FeedbackActivity injectable by declaring its subcomponent and binding that subcomponent's
 * Builder into the class-keyed AndroidInjector.Factory map.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.FeedbackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesFeedbackActivityInjector.FeedbackActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesFeedbackActivityInjector {
  private AbstractAllActivityModule_ContributesFeedbackActivityInjector() {}

  /**
   * Dagger rejects duplicate ActivityKey values within one component at build time.
   */
  @Binds
  @IntoMap
  @ActivityKey(FeedbackActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    /**
     * The activity instance is seeded into this Builder, so the subcomponent can also bind it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {}
  }
}
