package com.brilatix.core.data.repository.coroutines

import kotlinx.coroutines.flow.Flow

interface CoLocalResourceBinder<QueryType, ResultType> :
    CoResourceBinder<@JvmSuppressWildcards QueryType, @JvmSuppressWildcards ResultType> {

    /**
     * Persists the result for the query, emitting a Long per save.
     */
    fun saveResource(
        query: QueryType,
        result: ResultType
    ):Flow<Long>

    /**
     * Determines whether the [defaultValue]
     * should be saved or not
     *
     * @return true if result should be saved
     */
    fun shouldSaveDefaultValue(
        query: QueryType,
        defaultValue: ResultType?
    ) : Boolean = false

    /**
     * Allows to define a default value for the
     * local resource; by default the given [defaultValue] is returned.
     */
    fun getDefaultValue(
        query:QueryType,
        defaultValue: ResultType?
    ) : ResultType? = defaultValue
}
