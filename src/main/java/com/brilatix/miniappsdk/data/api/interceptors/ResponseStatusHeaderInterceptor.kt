/*
 * Rewrites OkHttp responses according to an operation-status header. The header value is read as
 * an index into OperationStatus, and any response that resolves to OPERATION_FAILURE is rebuilt
 * with HTTP code 400. A successful status returns the response untouched.
 */
package com.brilatix.miniappsdk.data.api.interceptors

import com.brilatix.miniappsdk.data.api.OperationStatus
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ResponseStatusHeaderInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originResponse = chain.proceed(originalRequest)

        // A missing header defaults to "0", success; empty, non-numeric or out-of-range values all
        // count as failure.
        val status = originResponse.header(
            HQO_API_OPERATION_STATUS_HEADER,
            "0"
        )
            ?.ifEmpty { null }
            ?.toIntOrNull()
            ?.let { intStatus ->
                val allStatuses = OperationStatus.values()
                // The number is a position in declaration order, so "1" picks the second constant,
                // and a value such as "5" or "-1" falls outside the indices and counts as failure.
                when (intStatus) {
                    in allStatuses.indices -> {
                        allStatuses[intStatus]
                    }
                    else -> OperationStatus.OPERATION_FAILURE
                }
            }
            ?: OperationStatus.OPERATION_FAILURE

        return when (status) {
            // Only the status code changes: newBuilder carries over the headers and body, so
            // callers see a 400 whatever code the server sent.
            OperationStatus.OPERATION_FAILURE -> originResponse
                .newBuilder()
                .code(400)
                .build()
            OperationStatus.OPERATION_SUCCESS -> originResponse
        }
    }

    companion object {
        private const val HQO_API_OPERATION_STATUS_HEADER = "HqO-Operation-Status"
    }
}
