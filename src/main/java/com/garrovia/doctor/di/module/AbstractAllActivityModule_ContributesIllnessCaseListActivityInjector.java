/*
 * Wires IllnessCaseListActivity into the dispatching injector: a subcomponent for it is declared
 * here, and its Builder is bound as the factory under the activity's class key.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.consult.IllnessCaseListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesIllnessCaseListActivityInjector.IllnessCaseListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesIllnessCaseListActivityInjector {
  private AbstractAllActivityModule_ContributesIllnessCaseListActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(IllnessCaseListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IllnessCaseListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface IllnessCaseListActivitySubcomponent extends AndroidInjector<IllnessCaseListActivity> {
    /**
     * Seeded with the activity, then built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IllnessCaseListActivity> {}
  }
}
