package com.brilatix.core.data.repository.coroutines

import javax.inject.Qualifier

/**
 * Qualifies the app-wide [DispatchersProvider] bound in [CoroutinesModule].
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatchersProvider
