/*
 * Connects MyIncomeMonthDetailListFragment to fragment injection by putting a subcomponent builder
 * into the fragment-factory map under that class. Each injection call builds a fresh subcomponent
 * seeded with the fragment instance and uses it to fill the fragment.
 */
package com.garrovia.doctor.di.module;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.ui.fragment.my.MyIncomeMonthDetailListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject {
  private AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject() {}

  /**
   * If two modules in one component bound the same key, Dagger would report a duplicate map key,
   * so this class must be the only contributor for MyIncomeMonthDetailListFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(MyIncomeMonthDetailListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyIncomeMonthDetailListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MyIncomeMonthDetailListFragmentSubcomponent extends AndroidInjector<MyIncomeMonthDetailListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyIncomeMonthDetailListFragment> {}
  }
}
