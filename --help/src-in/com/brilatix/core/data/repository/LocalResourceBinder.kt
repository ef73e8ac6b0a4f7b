package com.brilatix.core.data.repository

import io.reactivex.Single

import java.io.IOException

interface LocalResourceBinder<QueryType, ResultType> : ObservableResourceBinder<QueryType, ResultType> {
    /**
     * Defaults to false, so a fallback value is never persisted unless an implementer opts in.
     */
    fun shouldSaveDefaultValue(query: QueryType, value: ResultType?) = false

    @Throws(IOException::class)
    fun getDefaultValue(query: QueryType, defaultValue: ResultType? = null) = defaultValue

    fun saveResource(query: QueryType, result: ResultType): Single<Long>
}
