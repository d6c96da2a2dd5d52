/*
 * Root singleton Dagger component for the app, assembled from the Android injection modules, the
 * activity, SD activity and fragment binding modules, and the app and HTTP modules. It injects
 * MyApplication and exposes the application and DataManager to any code that holds the component,
 * so both resolve to the single instances scoped to it.
 */
package com.garrovia.doctor.di.component;

import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule;
import com.garrovia.doctor.di.module.AbstractAllSDActivityModule;
import com.garrovia.doctor.di.module.AppModule;
import com.garrovia.doctor.di.module.HttpModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * 描述： Application 全局注入
 */
@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        AbstractAllActivityModule.class,
        AbstractAllSDActivityModule.class,
        AbstractAllFragmentModule.class,
        AppModule.class,
        HttpModule.class,})
public interface AppComponent {

    void inject(MyApplication app);


    MyApplication getContext();

    DataManager getDataManager();
}
