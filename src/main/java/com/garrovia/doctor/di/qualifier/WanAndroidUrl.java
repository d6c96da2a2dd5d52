/*
 * Defines a documented javax.inject qualifier, kept at runtime, that distinguishes injected values
 * that share the same type.
 */
package com.garrovia.doctor.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface WanAndroidUrl {
}
