package com.brilatix.core.data.repository

import io.reactivex.Observable

/**
 * A source of one kind of resource for a query, local or remote.
 */
interface ObservableResourceBinder<QueryType, ResultType> {
    fun getResourceObservable(query: QueryType): Observable<ResultType>
}
