/*
 * Supplies app-wide objects: the MyApplication handed to the constructor, an HttpHelper backed by
 * HttpHelperImpl, and a DataManager built on that HttpHelper. Each is @Singleton, so a
 * singleton-scoped component keeps one of each.
 */
package com.garrovia.doctor.di.module;

import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.http.HttpHelper;
import com.garrovia.doctor.core.http.HttpHelperImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final MyApplication application;

    /**
     * The module has no no-argument constructor, so the component cannot create it and must be
     * given an instance.
     */
    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    MyApplication provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(HttpHelperImpl httpHelperImpl) {
        return httpHelperImpl;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper) {
        return new DataManager(httpHelper);
    }
}
