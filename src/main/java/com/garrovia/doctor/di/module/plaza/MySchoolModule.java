/*
 * Declares an empty Dagger module that supplies no bindings to components using it.
 */
package com.garrovia.doctor.di.module.plaza;

import dagger.Module;

@Module
public class MySchoolModule {
}
