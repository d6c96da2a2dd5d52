/*
 * Dagger subcomponent that injects members into SDBaseActivity, and its nested abstract
 * BaseBuilder extends AndroidInjector.Builder so Dagger can build one injector for each
 * SDBaseActivity instance.
 */
package com.garrovia.doctor.di.component;

import com.garrovia.doctor.base.activity.SDBaseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects members into SDBaseActivity.
 */
@Subcomponent(modules = {
        AndroidInjectionModule.class
})
public  interface SDBaseActivityComponent extends
        AndroidInjector<SDBaseActivity> {


    abstract class BaseBuilder extends AndroidInjector.Builder<SDBaseActivity> {
    }

}
