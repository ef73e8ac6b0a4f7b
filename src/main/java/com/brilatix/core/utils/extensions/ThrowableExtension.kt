package com.brilatix.core.utils.extensions

import com.brilatix.core.data.exception.NoConnectivityException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * True only for host lookup failures, socket timeouts or NoConnectivityException; a null
 * throwable gives false.
 */
fun Throwable?.isNoConnectionError(): Boolean {
    return this != null && (this is UnknownHostException || this is SocketTimeoutException || this is NoConnectivityException)
}

/**
 * Counts HTTP 401 and 403 as unauthorized; any other code, a non-HTTP error or null gives
 * false.
 */
fun Throwable?.isUnauthorized(): Boolean {
    if (this is HttpException) {
        val code = this.code()
        if (code == 401 || code == 403) {
            return true
        }
    }

    return false
}

/**
 * Counts HTTP 403 and 404 as missing credentials for content, so a 403 also satisfies
 * isUnauthorized.
 */
fun Throwable?.noCredentialsForContent(): Boolean {
    if (this is HttpException) {
        val code = this.code()
        if (code == 403 || code == 404) {
            return true
        }
    }

    return false
}
