/*
 * Empty Dagger module, so any component that lists it gains nothing.
 */
package com.garrovia.doctor.di.module.plaza;

import dagger.Module;

@Module
public class SetLabelModule {
}
