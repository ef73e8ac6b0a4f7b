package com.brilatix.core.data.repository.coroutines

import javax.inject.Qualifier

/**
 * Qualifies the main-thread CoroutineScope provided by [CoroutinesModule].
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultCoroutineScope
