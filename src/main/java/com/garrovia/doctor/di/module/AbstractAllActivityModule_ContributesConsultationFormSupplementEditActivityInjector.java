/*
 * Wires ConsultationFormSupplementEditActivity into dagger-android injection. The module declares
 * a subcomponent for that activity and binds the subcomponent's builder into the map keyed by
 * activity class. When the activity is injected, its class selects this builder, which seeds the
 * instance and injects the activity's fields.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ConsultationFormSupplementEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationFormSupplementEditActivityInjector.ConsultationFormSupplementEditActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationFormSupplementEditActivityInjector {
  /**
   * Private constructor: Dagger uses only the annotations and abstract declarations here.
   */
  private AbstractAllActivityModule_ContributesConsultationFormSupplementEditActivityInjector() {}

  /**
   * If another module binds the same activity key, Dagger fails the build with a duplicate map
   * key.
   */
  @Binds
  @IntoMap
  @ActivityKey(ConsultationFormSupplementEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationFormSupplementEditActivitySubcomponent.Builder builder);

  /**
   * Declares no modules, so every dependency must come from the parent graph.
   */
  @Subcomponent
  public interface ConsultationFormSupplementEditActivitySubcomponent extends AndroidInjector<ConsultationFormSupplementEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationFormSupplementEditActivity> {}
  }
}
