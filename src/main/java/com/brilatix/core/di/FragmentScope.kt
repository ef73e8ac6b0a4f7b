package com.brilatix.core.di

import javax.inject.Scope

/**
 * Scope of the objects that live as long as one screen's fragment component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
