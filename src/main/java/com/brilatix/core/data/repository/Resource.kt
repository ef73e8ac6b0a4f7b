/*
 * Immutable snapshot of a load: a status, optional data and an optional error, which can coexist,
 * for example a success that carries cached data together with the refresh error. The companion
 * factories fix the status. Note that error takes the throwable first and the data second, the
 * reverse of loading and success.
 */
package com.brilatix.core.data.repository

import com.brilatix.core.data.repository.Status.ERROR
import com.brilatix.core.data.repository.Status.LOADING
import com.brilatix.core.data.repository.Status.SUCCESS

data class Resource<ResultType>(val status: Status, val data: ResultType?, val error: Throwable?) {
    /**
     * Same status and error, with the data passed through transform; null data stays null.
     */
    fun <R> map(transform: (ResultType) -> R): Resource<R> = Resource(status, data?.let(transform), error)

    companion object {
        fun <ResultType> loading(data: ResultType?, error: Throwable? = null): Resource<ResultType> {
            return Resource(LOADING, data, error)
        }

        fun <ResultType> success(
            data: ResultType?,
            error: Throwable? = null
        ): Resource<ResultType> {
            return Resource(SUCCESS, data, error)
        }

        fun <ResultType> error(
            error: Throwable?,
            data: ResultType? = null
        ): Resource<ResultType> {
            return Resource(ERROR, data, error)
        }
    }
}
