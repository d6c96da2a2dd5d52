/*
 * Declares an empty Dagger module that contributes no bindings to components.
 */
package com.garrovia.doctor.di.module.ryim;

import dagger.Module;

@Module
public class ConversationModule {
}
