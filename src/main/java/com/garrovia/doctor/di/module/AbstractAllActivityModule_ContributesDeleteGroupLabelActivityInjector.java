/*
 * Registers DeleteGroupLabelActivity for dagger-android injection. The module declares a
 * subcomponent for the activity and binds its builder into the activity-keyed injector factory
 * map. Injection looks up the activity's class, gets this builder and injects the activity through
 * the new subcomponent.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.DeleteGroupLabelActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesDeleteGroupLabelActivityInjector.DeleteGroupLabelActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDeleteGroupLabelActivityInjector {
  /**
   * Private constructor: the class is a declaration container only.
   */
  private AbstractAllActivityModule_ContributesDeleteGroupLabelActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(DeleteGroupLabelActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeleteGroupLabelActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DeleteGroupLabelActivitySubcomponent extends AndroidInjector<DeleteGroupLabelActivity> {
    /**
     * create(instance) on this builder seeds the activity and builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeleteGroupLabelActivity> {}
  }
}
