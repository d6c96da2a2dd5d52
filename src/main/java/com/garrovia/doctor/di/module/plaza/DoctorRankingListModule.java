/*
 * Empty Dagger module, so including it adds no bindings to a component.
 */
package com.garrovia.doctor.di.module.plaza;

import dagger.Module;

@Module
public class DoctorRankingListModule {
}
