/*
 * Makes LabelRetrievalActivity injectable: the including component gets a child subcomponent for
 * it, and that subcomponent's Builder is mapped under LabelRetrievalActivity.class as its
 * AndroidInjector.Factory.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.plaza.LabelRetrievalActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesLabelRetrievalActivityInjector.LabelRetrievalActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLabelRetrievalActivityInjector {
  private AbstractAllActivityModule_ContributesLabelRetrievalActivityInjector() {}

  /**
   * Binding the Builder yields a fresh subcomponent for each injection call.
   */
  @Binds
  @IntoMap
  @ActivityKey(LabelRetrievalActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LabelRetrievalActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LabelRetrievalActivitySubcomponent extends AndroidInjector<LabelRetrievalActivity> {
    /**
     * Takes the activity instance first.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LabelRetrievalActivity> {}
  }
}
