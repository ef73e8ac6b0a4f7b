package com.brilatix.core.data.exception

/**
 * Unchecked, unlike NoConnectivityException, so callers are not required to catch it.
 */
class TooManyRequestsException : RuntimeException {
    constructor()

    constructor(message: String) : super(message)

    constructor(message: String, e: Throwable?) : super(message, e)

    constructor(e: Throwable?) : super(e)
}
