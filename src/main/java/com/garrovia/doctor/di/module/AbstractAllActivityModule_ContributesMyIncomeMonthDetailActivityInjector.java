/*
 * Makes MyIncomeMonthDetailActivity injectable through Dagger's Android support. An inject call
 * looks up the Builder below by the activity's class, seeds it with the activity, and builds a
 * subcomponent that fills its @Inject members.
 */
package com.garrovia.doctor.di.module;

import android.app.Activity;

import com.garrovia.doctor.ui.my.MyIncomeMonthDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of any component that includes this module, so bindings it uses
 * may come from that parent.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMyIncomeMonthDetailActivityInjector.MyIncomeMonthDetailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyIncomeMonthDetailActivityInjector {
  private AbstractAllActivityModule_ContributesMyIncomeMonthDetailActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(MyIncomeMonthDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyIncomeMonthDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyIncomeMonthDetailActivitySubcomponent extends AndroidInjector<MyIncomeMonthDetailActivity> {
    /**
     * The Builder itself serves as the map's AndroidInjector.Factory, since create() on it seeds
     * the activity and then calls build().
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyIncomeMonthDetailActivity> {}
  }
}
