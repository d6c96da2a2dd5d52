/*
 * Dagger module with no provider methods, so it supplies no bindings when included.
 */
package com.garrovia.doctor.di.module.ryim;

import dagger.Module;

@Module
public class ServiceConversationModule {
}
