/*
 * Enables members injection for ConsultationFormActivity through dagger-android. The
 * subcomponent's builder becomes the map value under the activity class. Injection looks up that
 * class, obtains this builder and lets the resulting subcomponent inject the activity.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.home.ConsultationFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute is what makes the parent component generate this subcomponent and
 * bind its builder.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesConsultationFormActivityInjector.ConsultationFormActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConsultationFormActivityInjector {
  private AbstractAllActivityModule_ContributesConsultationFormActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ConsultationFormActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsultationFormActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so only bindings from the parent graph are visible here.
   */
  @Subcomponent
  public interface ConsultationFormActivitySubcomponent extends AndroidInjector<ConsultationFormActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsultationFormActivity> {}
  }
}
