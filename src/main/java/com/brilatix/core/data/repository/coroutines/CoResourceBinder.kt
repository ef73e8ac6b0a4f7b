package com.brilatix.core.data.repository.coroutines

import kotlinx.coroutines.flow.Flow

/**
 * A source of one kind of resource for a query, local or remote, as a flow.
 */
interface CoResourceBinder<QueryType, ResultType> {
    suspend fun getResource(query: QueryType): Flow<ResultType>
}
