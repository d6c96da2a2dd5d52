/*
 * Dagger subcomponent that injects members into BaseFragment, and its nested abstract BaseBuilder
 * extends AndroidInjector.Builder so Dagger can build one injector per fragment instance.
 */
package com.garrovia.doctor.di.component;

import com.garrovia.doctor.base.fragment.BaseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects members into BaseFragment.
 */
@Subcomponent(modules = {
        AndroidInjectionModule.class
})
public  interface BaseFragmentComponent extends
        AndroidInjector<BaseFragment> {


    abstract class BaseBuilder extends AndroidInjector.Builder<BaseFragment> {
    }

}
