package com.brilatix.core.data.repository

import io.reactivex.Observable

/**
 * Hands out a resource for a query as a stream of loading, success and error states.
 */
interface ObservableResourceProvider<QueryType, ResultType> {
    fun fetchResource(query: QueryType): Observable<Resource<ResultType>>
}
