package com.garrovia.doctor.di.module.consult;

import dagger.Module;

/**
 * Dagger module with no provides methods, so components gain no bindings from it.
 */
@Module
public class ChatRecordFragmentModule {

}
