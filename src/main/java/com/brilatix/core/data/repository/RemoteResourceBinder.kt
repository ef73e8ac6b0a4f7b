package com.brilatix.core.data.repository

/**
 * The network side of a [NetworkBoundResource]: fetches the resource for a query.
 */
interface RemoteResourceBinder<QueryType, ResultType> : ObservableResourceBinder<QueryType, ResultType>
