/*
 * Dagger subcomponent that injects members into BaseActivity, and its nested abstract BaseBuilder
 * extends AndroidInjector.Builder so Dagger can build one injector per activity instance.
 */
package com.garrovia.doctor.di.component;

import com.garrovia.doctor.base.activity.BaseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects members into BaseActivity.
 */
@Subcomponent(modules = {
        AndroidInjectionModule.class
})
public  interface BaseActivityComponent extends
        AndroidInjector<BaseActivity> {


    abstract class BaseBuilder extends AndroidInjector.Builder<BaseActivity> {
    }

}
