package com.garrovia.doctor.di.module.home;

import dagger.Module;

/**
 * Dagger module with no provides methods, so components gain no bindings from it.
 */
@Module
public class ClinicAppointmentRecordListFragmentModule {

}
