package com.brilatix.core.di

import javax.inject.Scope

/**
 * Scope of the objects that live as long as one activity's component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
