package com.brilatix.core.data.repository.coroutines

/**
 * The network side of a [CoNetworkBoundResource]: fetches the resource for a query.
 */
interface CoRemoteResourceBinder<QueryType, ResultType> :
    CoResourceBinder<@JvmSuppressWildcards QueryType, @JvmSuppressWildcards ResultType>
