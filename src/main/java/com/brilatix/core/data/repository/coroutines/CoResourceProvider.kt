package com.brilatix.core.data.repository.coroutines

import com.brilatix.core.data.repository.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Hands out a resource for a query as a flow of loading, success and error states.
 */
interface CoResourceProvider<QueryType, ResultType> {
    suspend fun fetchResource(query: QueryType): Flow<Resource<ResultType>>
}
